/*
 * Abstract hooks that subclasses implement to show and close a view while scenes switch.
 */
package com.belletra.f3d.components;

/**
 *
 * 描述：场景切换者，供开发者继承并实现在场景切换过程中的具体操作，处理实现即可。<br>
 * 位于切换场景阻塞进度条的表现层，由开发者实现。<br>
 *
 */
public abstract class SceneSwitcher {
	public static final long serialVersionUID = 0L;
	
	public SceneSwitcher() {
	}
	
	public abstract void showSwitchingView();
	public abstract void closeSwtichView();
}
