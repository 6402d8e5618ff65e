/*
 * Holds up to 16 game systems in fixed slots and passes lifecycle calls on to each of them. Every
 * *All method walks the slots in index order and skips empty ones. Call order therefore follows
 * slot position, not insertion time, once removals leave holes that addSystem refills.
 */
package com.belletra.jsbc.play;

import com.zalvobex.yhsc071910035.mili73.R;
import com.belletra.f3d.system.GameSystem;
import com.belletra.jsbc.util.ToStringUtil;

public class SystemManager {

	private static final int MAX_SYSTEM = 16;

	/**
	 * Null entries are free slots; addSystem does not check for duplicates, so one system can fill
	 * several slots and be called once per slot.
	 */
	private GameSystem mSystems[] = new GameSystem[MAX_SYSTEM];

	/**
	 * 增加一个game system.
	 */
	public void addSystem(GameSystem gameSystem) {
		for (int i = 0; i < mSystems.length; i++) {
			if (mSystems[i] == null) {
				mSystems[i] = gameSystem;
				return;
			}
		}
		// Reached only when all 16 slots are full; the message ends with MAX_SYSTEM.
		throw new RuntimeException(ToStringUtil.toGetString(R.string.str78) + MAX_SYSTEM);
	}

	/**
	 * 删除一个game system.
	 */
	public void removeSystem(GameSystem gameSystem) {
		for (int i = 0; i < mSystems.length; i++) {
			// Matches by reference and clears only the first slot holding this system.
			if (mSystems[i] == gameSystem) {
				mSystems[i] = null;
				return;
			}
		}
	}

	/**
	 * 删除所有game system.
	 */
	public void removeAllSystems() {
		// The dropped systems do not get onDestroy called.
		mSystems = new GameSystem[MAX_SYSTEM];
	}

	/**
	 * 更新所有的game system.
	 */
	public void updateAll(long deltaTime) {
		for (int i = 0; i < MAX_SYSTEM; i++) {
			if (mSystems[i] != null)
				mSystems[i].update(deltaTime);
		}
	}

	/**
	 * 销毁所有的game system.
	 */
	public void destroyAll() {
		for (int i = 0; i < MAX_SYSTEM; i++) {
			if (mSystems[i] != null)
				mSystems[i].onDestroy();
		}
	}

	/**
	 * 重置所有的game system.
	 */
	public void resetAll() {
		for (int i = 0; i < MAX_SYSTEM; i++) {
			if (mSystems[i] != null)
				mSystems[i].reset();
		}
	}

	/**
	 * 暂停所有的game system.
	 */
	public void pauseAll() {
		for (int i = 0; i < MAX_SYSTEM; i++) {
			if (mSystems[i] != null)
				mSystems[i].onPause();
		}
	}

	/**
	 * 恢复所有的game system.
	 */
	public void resumeALl() {
		for (int i = 0; i < MAX_SYSTEM; i++) {
			if (mSystems[i] != null)
				mSystems[i].onResume();
		}
	}
}
