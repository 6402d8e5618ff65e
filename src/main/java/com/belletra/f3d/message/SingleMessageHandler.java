/*
 * Keeps at most one pending message in two fields, with id -1 meaning none is pending; a send
 * while one is pending is dropped until clearFirstMsg empties the slot.
 */
package com.belletra.f3d.message;

import android.util.Log;

/**
 * {@link MessageHandler} that only handle one message at one time. Messages
 * sent while another one is pending are ignored.
 */
public final class SingleMessageHandler implements MessageHandler {
	private int mMsgId;
	private Object[] mMsgData;

	public SingleMessageHandler() {
		// A message sent with id -1 is stored but still reads as absent.
		mMsgId = -1;
	}

	@Override
	public final void sendMessage(int msg, Object data) {
		sendMessage(msg, new Object[] {
			data
		});
	}

	@Override
	public final void sendMessage(int msg, Object[] data) {
		if (isHanldingMsg()) {
			Log.d("ani3", "handlding msg: " + mMsgId + ", ignore msg: " + msg);
		} else {
			Log.d("ani3", "send msg: " + msg);
			mMsgId = msg;
			mMsgData = data;
		}
	}

	private boolean isHanldingMsg() {
		return mMsgId != -1;
	}

	@Override
	public boolean hasMessage() {
		return mMsgId != -1;
	}

	@Override
	public int getFirstMessageId() {
		// Returns -1 when nothing is pending, rather than throwing.
		return mMsgId;
	}

	@Override
	public void clearFirstMsg() {
		mMsgId = -1;
		mMsgData = null;
	}

	@Override
	public Object[] getFirstMessageData() {
		return mMsgData;
	}
}
