/*
 * Robolectric helpers that drive the app's dialogs and views from a test. dialogWith polls the
 * shadow dialog record until a newer dialog shows a given text. pickAccount opens an account
 * selector and clicks the row with a given account id, and shown finds the newest still-showing
 * dialog of a type. view and texts walk a view tree, and typeEToken feeds six key presses into the
 * eToken field. pickAccount relies on shown, and dialogWith uses view as its wait condition and
 * texts for its failure message.
 */
package com.welmenix.bocsoft.bocmbovsa;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.passedittext.PassEdittext;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;

import org.robolectric.shadows.ShadowDialog;

/** Steps the module screen tests share: dialogs, text on screen, the eToken keypad. */
public final class ModuleSteps {

	/**
	 * Private and empty: the class holds only static helpers and is never instantiated.
	 */
	private ModuleSteps() {
	}

	/** Waits for a showing dialog other than the given one that shows this text, and returns it. */
	public static Dialog dialogWith(Dialog other, String text) throws Exception {
		// A one-element array lets the lambda store the dialog it last looked at, because a local
		// captured by a lambda must be effectively final.
		Dialog[] found = new Dialog[1];
		try {
			// Rejecting `other` lets a caller wait for the next dialog while the previous one is
			// still the latest; the text must sit on a shown view, as view checks.
			AppDriver.waitFor(() -> (found[0] = ShadowDialog.getLatestDialog()) != null && found[0] != other
					&& found[0].isShowing() && view(found[0].getWindow().getDecorView(), text) != null);
		} catch (AssertionError e) {
			// waitFor reports a timeout by AssertionError; the rethrow adds every text of the last
			// dialog seen, each in brackets, to the message.
			throw new AssertionError("no dialog with \"" + text + "\"; last one shows " + texts(found[0].getWindow().getDecorView()));
		}
		return found[0];
	}

	/** Opens an account selector and picks the account of this id from its list, which it returns. */
	public static BaseSideDialog pickAccount(View selector, String accountId) throws Exception {
		// The click is expected to show a BaseSideDialog; idle lets it be posted before the
		// lookup.
		selector.performClick();
		AppDriver.idle();
		// shown gives null if no BaseSideDialog is showing, and then the next line fails.
		BaseSideDialog dialog = shown(BaseSideDialog.class);
		ListView accounts = dialog.findViewById(R.id.acc_select_listview);
		// Rows are read from the adapter rather than the child views, so accounts scrolled out of
		// sight are found too; each item must be an OvpAccountItem.
		for (int i = 0; i < accounts.getAdapter().getCount(); i++) {
			if (accountId.equals(((OvpAccountItem) accounts.getAdapter().getItem(i)).getAccountId())) {
				// A null view is passed; the click reaches the list's item click listener with
				// position i and id 0.
				accounts.performItemClick(null, i, 0);
				AppDriver.idle();
				return dialog;
			}
		}
		// Reached when no row has this id; the dialog is left open.
		throw new AssertionError("no account " + accountId);
	}

	/** The last shown dialog of a type that is still showing. */
	public static <D extends Dialog> D shown(Class<D> type) {
		// Each later match overwrites the earlier one, so the last in shown order wins; null when
		// nothing matches.
		D found = null;
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (type.isInstance(dialog) && dialog.isShowing()) {
				found = type.cast(dialog);
			}
		}
		return found;
	}

	/**
	 * Joins the text of every TextView below root, depth first, each in brackets, for failure
	 * messages; unlike view it ignores visibility, and a TextView's own children are not visited.
	 */
	private static String texts(View root) {
		if (root instanceof TextView) {
			return "[" + ((TextView) root).getText() + "]";
		}
		StringBuilder all = new StringBuilder();
		// The instanceof test in the loop condition ends the loop at once for views that are not
		// ViewGroups.
		for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
			all.append(texts(((ViewGroup) root).getChildAt(i)));
		}
		return all.toString();
	}

	/** The first shown TextView below a view whose text is this, or null. */
	public static TextView view(View root, String text) {
		// Exact match on toString of the text, so styling is ignored but spaces and case count; a
		// view that is not shown never matches.
		if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
			return (TextView) root;
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				// Depth first in child order, returning the first match found.
				TextView found = view(((ViewGroup) root).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Types six digits on the eToken keypad of the latest dialog. */
	public static void typeEToken(Dialog eToken) {
		// Key presses go straight to PassEdittext.onClick with a bare View whose id names the key,
		// so no keypad layout is needed.
		PassEdittext password = eToken.findViewById(R.id.sdk2_pwd_edit_simple);
		// One View is reused for all six presses, with its id changed before each.
		View key = new View(eToken.getContext());
		for (int id : new int[] {R.id.key_1, R.id.key_2, R.id.key_3, R.id.key_4, R.id.key_5, R.id.key_6}) {
			key.setId(id);
			password.onClick(key);
		}
	}
}
