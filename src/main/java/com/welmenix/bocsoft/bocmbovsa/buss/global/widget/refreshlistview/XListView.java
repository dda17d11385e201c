/*
 * Wraps ListView with three flags: mLoading and mRefreshing block a second request while one runs,
 * and mHasMore stops paging after the caller reports the last page. Requests go out through
 * IXListViewListener from the footer click, the scroll listener or overScrollBy. The flags are
 * cleared only when the caller calls endRefresh or stopRefresh. showFooter is the one place that
 * maps the flags to the footer's visibility and text. The view is its own scroll listener, so a
 * later setOnScrollListener would replace it.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.refreshlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;

/**
 * ListView with paging: a footer row asks the listener for the next page (onLoadMore) when it is
 * tapped or when the list comes to rest on its last row, and a pull down past the top asks for a
 * refresh (onRefresh). The caller ends each request with endRefresh.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {
    private IXListViewListener mListener;
    private View mFooterView;
    private TextView mFooterHint;
    /**
     * Both enables start false, so paging and refresh stay off until their setters are called.
     */
    private boolean mEnablePullLoad;
    private boolean mEnablePullRefresh;
    private boolean mLoading;
    private boolean mRefreshing;
    /**
     * Starts true so the first load-more is allowed; only endRefresh changes it.
     */
    private boolean mHasMore = true;

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFooterView = View.inflate(context, R.layout.xlistview_footer, null);
        mFooterHint = (TextView) mFooterView.findViewById(R.id.xlistview_footer_hint_textview);
        mFooterView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        // Added as not selectable, so list item clicks do not fire for the footer; its own click
        // listener handles taps.
        addFooterView(mFooterView, null, false);
        // Called here so the hint starts hidden, because mEnablePullLoad is still false.
        showFooter();
        setOnScrollListener(this);
    }

    public void setXListViewListener(IXListViewListener listener) {
        mListener = listener;
    }

    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        // Re-run so the footer shows or hides at once, not at the next state change.
        showFooter();
    }

    public void setPullRefreshEnable(boolean enable) {
        mEnablePullRefresh = enable;
    }

    /** Ends the running refresh or load; more pages may follow. */
    public void endRefresh() {
        endRefresh(true, true);
    }

    /**
     * Ends the running refresh or load. loaded false hides the footer (the request failed);
     * hasMore false keeps the footer on "no more" and stops paging until a later endRefresh()
     * allows it again.
     */
    public void endRefresh(boolean loaded, boolean hasMore) {
        mHasMore = hasMore;
        // mHasMore must be set before stopRefresh, whose showFooter reads it to choose the hint
        // text.
        stopRefresh();
        if (!loaded) {
            // Runs after stopRefresh, whose showFooter would otherwise make the hint visible again
            // whenever paging is enabled.
            mFooterHint.setVisibility(View.GONE);
        }
    }

    /** Ends the running refresh or load and leaves the paging state as it is. */
    public void stopRefresh() {
        mRefreshing = false;
        mLoading = false;
        showFooter();
    }

    private void startLoadMore() {
        // The mLoading test drops a second request while one runs, such as a footer tap during a
        // load started by scrolling; with no listener nothing changes.
        if (mEnablePullLoad && mHasMore && !mLoading && mListener != null) {
            // Set before the callback, so a listener that ends the request synchronously by
            // calling endRefresh inside onLoadMore leaves the flags cleared.
            mLoading = true;
            showFooter();
            mListener.onLoadMore();
        }
    }

    private void showFooter() {
        mFooterHint.setVisibility(mEnablePullLoad ? View.VISIBLE : View.GONE);
        // Loading wins over the paging state: while mLoading is true the loading text shows even
        // if mHasMore is false.
        mFooterHint.setText(mLoading ? R.string.xlistview_footer_hint_loading
                : mHasMore ? R.string.xlistview_footer_hint_normal : R.string.xlistview_footer_hint_nomore);
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
                                   int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // A drag past the top starts a refresh.
        if (isTouchEvent && deltaY < 0 && mEnablePullRefresh && !mRefreshing && mListener != null) {
            // Set before onRefresh, so the many over-scroll events of one drag call the listener
            // only once until stopRefresh or endRefresh clears it.
            mRefreshing = true;
            mListener.onRefresh();
        }
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                maxOverScrollX, maxOverScrollY, isTouchEvent);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // getCount includes the footer, so the last position is the footer row itself; a load
        // starts only once scrolling has stopped with the footer on screen.
        if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() == getCount() - 1) {
            startLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }
}
