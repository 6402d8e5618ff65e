/*
 * Runnable posted by GameLoading's Handler; running it calls the owner's hideDialog.
 */
package org.mf.lb;

public class GameLoadingHideTask implements Runnable
{
	final GameLoading owner;

	public GameLoadingHideTask(final GameLoading owner)
	{
		this.owner = owner;
	}

	@Override
	public void run()
	{
		owner.hideDialog();
	}
}
