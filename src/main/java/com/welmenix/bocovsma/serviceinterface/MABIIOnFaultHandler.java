/*
 * Callback that receives the MARemoteException for a failed call.
 */
package com.welmenix.bocovsma.serviceinterface;

import com.welmenix.bocovsma.exception.MARemoteException;

public interface MABIIOnFaultHandler {
	/**
	 * 执行过程中的所有错误，包含网络连接异常之类的，以及服务器给我们的错误描述。
	 */
	public void onFault (MARemoteException e);
}
