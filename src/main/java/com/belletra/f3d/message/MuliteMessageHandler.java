package com.belletra.f3d.message;

import android.os.Message;

import com.belletra.f3d.debug.WLog;

import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;

/**
 * {@link MessageHandler} that can handler multiple messages. Messages are
 * organized as a FIFO up to {@link #MAX_MESSAGES_IN_QUEUE} messages. Messages
 * sent while the queue is full are dropped, and reading from an empty queue
 * throws a runtime error.
 */
public class MuliteMessageHandler implements MessageHandler {

	private static final int MAX_MESSAGES_IN_QUEUE = 32;

	private Queue<Message> mMessageQueue;

	public MuliteMessageHandler() {
		// offer() on this bounded queue returns false instead of blocking, so the 33rd pending
		// message is dropped.
		mMessageQueue = new ArrayBlockingQueue<Message>(MAX_MESSAGES_IN_QUEUE);
	}

	@Override
	public void sendMessage(int msg, Object data) {
		sendMessage(msg, new Object[] {
			data
		});
	}

	@Override
	public void sendMessage(int msg, Object[] data) {
		Message message = Message.obtain();
		message.what = msg;
		message.obj = data;
		boolean ret = mMessageQueue.offer(message);
		if (!ret) {
			WLog.d("message queue is full!");
		} else {
			WLog.d("add to message queue, msg num: " + mMessageQueue.size());
		}
	}

	@Override
	public boolean hasMessage() {
		return !mMessageQueue.isEmpty();
	}

	@Override
	public int getFirstMessageId() {
		checkMessageQueue();
		// peek() leaves the message queued; callers must call clearFirstMsg() to move on to the
		// next one.
		return mMessageQueue.peek().what;
	}

	@Override
	public void clearFirstMsg() {
		if (!mMessageQueue.isEmpty()) {
			mMessageQueue.poll();
		}
	}

	@Override
	public Object[] getFirstMessageData() {
		checkMessageQueue();
		// The cast holds because both sendMessage overloads store an Object[] in obj.
		return (Object[]) mMessageQueue.peek().obj;
	}

	private void checkMessageQueue() {
		if (mMessageQueue.isEmpty()) {
			WLog.d("empty message queue");
			throw new RuntimeException("Try get messages from empty message queue");
		}
	}
}
