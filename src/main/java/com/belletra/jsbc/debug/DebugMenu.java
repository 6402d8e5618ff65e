/*
 * Builds a debug submenu and applies each chosen entry to shared game state: money, map locks,
 * Console display and pause flags, the AppConfig fee switch, a memory profiling window and an FPS
 * cap. Each action gives a toast as feedback. initAniMenu hands out item ids in sequence from
 * MENU_START, and handleMenu matches those ids by offset, so the order of the add calls and the
 * case offsets must stay aligned. onCreateOptionMenu must run before any selection, because it
 * creates the items.
 */
package com.belletra.jsbc.debug;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.widget.Toast;

import com.belletra.jsbc.R;
import com.belletra.jsbc.config.AppConfig;
import com.belletra.jsbc.config.Console;
import com.belletra.jsbc.util.ToStringUtil;
import com.belletra.jsbc.view2d.init2d.Init;
import com.belletra.jsbc.view2d.init2d.PlayerInfo;
import com.belletra.jsbc.view2d.util.Util;

public class DebugMenu {
	/**
	 * Every entry's id is this base plus its position in initAniMenu.
	 */
	private static final int MENU_START = Menu.FIRST + 0;

	public boolean onCreateOptionMenu(Menu menu) {
		SubMenu aniMenu = menu
				.addSubMenu(ToStringUtil.toGetString(R.string.menu_func_title));
		initAniMenu(aniMenu);
		return true;
	}

	/**
	 * Returns true whether or not handleMenu recognised the id, so every selection is reported as
	 * consumed.
	 */
	public boolean onOptionsItemSelected(MenuItem item, Context context) {
		int menuId = item.getItemId();
		if (handleMenu(menuId, context))
			return true;

		return true;
	}

	private boolean handleMenu(int menuId, Context context) {
		// This stays false for unknown ids and for the unlock entry when no maps are loaded.
		boolean isMenuHandled = false;
		switch (menuId) {

		case MENU_START + 0:
			isMenuHandled = true;

			// Adds 100000000 to the current money in a single step.
			PlayerInfo.setMoney((PlayerInfo.getMoney() + 100000000));

			showToast(ToStringUtil.toGetString(R.string.menu_func_addmon_tip),
					context);

			break;

		case MENU_START + 1:
			// When Init.ALL_MAP is null nothing is unlocked; only a tip is shown and the entry is
			// not marked handled.
			if (Init.ALL_MAP == null) {
				Toast.makeText(
						context,
						ToStringUtil.toGetString(R.string.menu_func_unlockmap_tip),
						Toast.LENGTH_SHORT).show();
			} else {
				isMenuHandled = true;
				Util.unLockAllMap();
				showToast(
						ToStringUtil.toGetString(R.string.menu_func_unlockmap_success_tip),
						context);
			}

			break;

		case MENU_START + 2:
			isMenuHandled = true;
			showToast(
					ToStringUtil.toGetString(R.string.menu_func_showwaypoint_true),
					context);
			Console.setShowWaypoints(true);

			break;

		case MENU_START + 3:
			isMenuHandled = true;
			showToast(
					ToStringUtil.toGetString(R.string.menu_func_showwaypoint_false),
					context);
			Console.setShowWaypoints(false);

			break;

		case MENU_START + 4:
			isMenuHandled = true;
			showToast(
					ToStringUtil.toGetString(R.string.menu_func_idlpause_true),
					context);
			Console.setTouchPause(true);

			break;

		case MENU_START + 5:
			isMenuHandled = true;
			showToast(
					ToStringUtil.toGetString(R.string.menu_func_idlpause_false),
					context);
			Console.setTouchPause(false);

			break;

		case MENU_START + 6:
			isMenuHandled = true;
			showToast(ToStringUtil.toGetString(R.string.menu_func_npc_true),
					context);
			Console.useNpcView(true);

			break;

		case MENU_START + 7:
			isMenuHandled = true;
			showToast(ToStringUtil.toGetString(R.string.menu_func_npc_false),
					context);
			Console.useNpcView(false);

			break;

		case MENU_START + 8:
			isMenuHandled = true;
			showToast(
					ToStringUtil.toGetString(R.string.menu_func_showraceinfo_true),
					context);
			Console.setShowRaceInfo(true);

			break;

		case MENU_START + 9:
			isMenuHandled = true;
			showToast(
					ToStringUtil.toGetString(R.string.menu_func_showraceinfo_false),
					context);
			Console.setShowRaceInfo(false);

			break;

		case MENU_START + 10:
			isMenuHandled = true;
			showToast(
					ToStringUtil.toGetString(R.string.menu_func_startpay_true),
					context);
			// Writes the static AppConfig field directly, so the change is seen by any code that
			// reads it afterwards.
			AppConfig.ENABLE_FEE = true;

			break;

		case MENU_START + 11:
			isMenuHandled = true;
			showToast(
					ToStringUtil.toGetString(R.string.menu_func_startpay_false),
					context);
			AppConfig.ENABLE_FEE = false;

			break;

		case MENU_START + 12:
			isMenuHandled = true;
			showToast(
					ToStringUtil.toGetString(R.string.menu_func_unlockgoldmap),
					context);
			Util.unlockAllGoldMaps(true);

			break;

		case MENU_START + 13:
			isMenuHandled = true;
			showToast(
					ToStringUtil.toGetString(R.string.menu_func_scotchondefault),
					context);
			Console.allRaceSetTo_1_Circle = true;

			break;

		case MENU_START + 14:
			isMenuHandled = true;
			showToast(
					ToStringUtil.toGetString(R.string.menu_func_showwall_true),
					context);
			Console.setShowCollisionWall(true);
			break;

		case MENU_START + 15:
			isMenuHandled = true;
			showToast(
					ToStringUtil.toGetString(R.string.menu_func_show_mem_func),
					context);
			// Shows or hides the memory profiling window through MemProfilingWindow's static
			// calls, passing the context and the window class.
			MemProfilingWindow.enable(context, MemProfilingWindow.class);
			break;
		case MENU_START + 16:
			isMenuHandled = true;
			showToast(
					ToStringUtil.toGetString(R.string.menu_func_hide_mem_func),
					context);
			MemProfilingWindow.disable(context, MemProfilingWindow.class);
			break;
		case MENU_START + 17:
			isMenuHandled = true;
			// Sets the cap to 5 regardless of its current value, including after a release, which
			// makes this the way back from -1.
			Console.maxFps = 5;
			showToast(
					ToStringUtil.toGetString(R.string.menu_func_init_max_fps),
					context);
			break;
		case MENU_START + 18:
			isMenuHandled = true;
			// A negative cap means released, since entry 19 sets -1, so raising is refused until
			// entry 17 sets a value again. Example: entry 17 gives 5, then entry 18 twice gives 10
			// and then 15.
			if (Console.maxFps < 0) {
				showToast(
						ToStringUtil.toGetString(R.string.menu_func_add_fps_fail),
						context);
				break;
			}
			Console.maxFps += 5;
			showToast(ToStringUtil.toGetString(R.string.menu_func_add_max_fps)
					+ Console.maxFps, context);
			break;
		case MENU_START + 19:
			isMenuHandled = true;
			showToast(
					ToStringUtil.toGetString(R.string.menu_func_rel_max_fps),
					context);
			// -1 marks the cap as released; from here entry 18 refuses to raise it.
			Console.maxFps = -1;
			break;
		}

		return isMenuHandled;
	}

	private void initAniMenu(SubMenu menu) {
		int i = MENU_START;
		// Each add takes the next id through i++, so this first item gets MENU_START + 0, the
		// money case. Inserting or reordering a line here shifts every later id out of line with
		// handleMenu's cases.
		menu.add(0, i++, 0,
				ToStringUtil.toGetString(R.string.menu_func_addmon_menu));
		menu.add(0, i++, 0,
				ToStringUtil.toGetString(R.string.menu_func_unlockmap_menu));
		menu.add(0, i++, 0,
				ToStringUtil.toGetString(R.string.menu_func_showwaypoint_open_menu));
		menu.add(0, i++, 0,
				ToStringUtil.toGetString(R.string.menu_func_showwaypoint_close_menu));
		menu.add(0, i++, 0,
				ToStringUtil.toGetString(R.string.menu_func_idlpause_open_menu));
		menu.add(0, i++, 0,
				ToStringUtil.toGetString(R.string.menu_func_idlpause_close_menu));
		menu.add(0, i++, 0,
				ToStringUtil.toGetString(R.string.menu_func_npc_open_menu));
		menu.add(0, i++, 0,
				ToStringUtil.toGetString(R.string.menu_func_npc_close_menu));
		menu.add(0, i++, 0,
				ToStringUtil.toGetString(R.string.menu_func_showraceinfo_open_menu));
		menu.add(0, i++, 0,
				ToStringUtil.toGetString(R.string.menu_func_showraceinfo_close_menu));
		menu.add(0, i++, 0,
				ToStringUtil.toGetString(R.string.menu_func_startpay_open_menu));
		menu.add(0, i++, 0,
				ToStringUtil.toGetString(R.string.menu_func_startpay_close_menu));
		menu.add(0, i++, 0,
				ToStringUtil.toGetString(R.string.menu_func_unlockgoldmap_menu));
		menu.add(0, i++, 0,
				ToStringUtil.toGetString(R.string.menu_func_scotchondefault_menu));
		menu.add(0, i++, 0,
				ToStringUtil.toGetString(R.string.menu_func_showwall_open_menu));
		menu.add(0, i++, 0,
				ToStringUtil.toGetString(R.string.menu_func_show_mem_menu));
		menu.add(0, i++, 0,
				ToStringUtil.toGetString(R.string.menu_func_hide_mem_menu));
		menu.add(0, i++, 0,
				ToStringUtil.toGetString(R.string.menu_func_init_max_fps_menu));
		menu.add(0, i++, 0,
				ToStringUtil.toGetString(R.string.menu_func_add_max_fps_menu));
		// The twentieth item, id MENU_START + 19, which is the last case handleMenu handles.
		menu.add(0, i++, 0,
				ToStringUtil.toGetString(R.string.menu_func_rel_max_fps_menu));

	}

	private void showToast(String str, Context context) {
		// Shows a short toast on the given context.
		Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
	}

}
