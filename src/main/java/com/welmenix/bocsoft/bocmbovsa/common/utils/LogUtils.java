package com.welmenix.bocsoft.bocmbovsa.common.utils;

import com.welmenix.bocovsma.tools.LogUtil;

/**
 * The app's name for the network layer's debug log (d, i, e).
 */
public class LogUtils extends LogUtil {
}
