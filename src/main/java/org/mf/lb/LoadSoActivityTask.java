/*
 * Runnable holding a LoadSoActivity reference whose run method does nothing.
 */
package org.mf.lb;

public class LoadSoActivityTask implements Runnable
{
	final LoadSoActivity owner;

	public LoadSoActivityTask(final LoadSoActivity owner)
	{
		this.owner = owner;
	}

	@Override
	public void run()
	{
		// 不执行任何操作
	}
}
