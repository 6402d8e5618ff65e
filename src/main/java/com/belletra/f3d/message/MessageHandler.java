/*
 * Queue interface read head-first: check hasMessage, read the first id and data, then call
 * clearFirstMsg to move on, as Scene3D's update does.
 */
package com.belletra.f3d.message;

/**
 * A queue of messages sent from any thread and handled later, first one first. Data travels as an
 * Object[]; a single object is wrapped in a one-element array.
 */
public interface MessageHandler {
	void sendMessage(int msg, Object data);

	void sendMessage(int msg, Object[] data);

	boolean hasMessage();

	int getFirstMessageId();

	Object[] getFirstMessageData();

	void clearFirstMsg();
}
