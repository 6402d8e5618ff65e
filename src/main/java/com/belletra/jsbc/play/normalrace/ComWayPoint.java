/*
 * Holds an ordered ring of path points and the index of the one to head for next. init stores the
 * array, getNextWaypoint reads the current target, increace moves to the following point and wraps
 * to 0 after the last, and reset goes back to the first point. init must run before any read or
 * increace, since they index into the stored array.
 */
package com.belletra.jsbc.play.normalrace;

import com.android.tools.fd.runtime.IncrementalChange;
import com.belletra.f3d.debug.Debug;
import com.belletra.f3d.entity.Component;
import com.threed.jpct.SimpleVector;

public class ComWayPoint extends Component {
	
	public static final long serialVersionUID = 0L;
	
	public static transient volatile IncrementalChange $change;
	
	/**
	 * increace keeps this in 0..length-1, but as a public field it can be set directly without
	 * that wrap.
	 */
	public int nextWayIndex; 				// 接下来要走的点
	
	private SimpleVector[] mWayPoints; 	// 路径点
	
	public ComWayPoint() {
		super();
        IncrementalChange change = $change;
        if (change != null) {
            final Object[] arrobject = (Object[]) change._access$dispatch("init$args.([Lcom/belletra/jsbc/play/normalrace/ComWayPoint;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, new Object[0]});
            Object[] bodyArgs = (Object[]) arrobject[0];
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/belletra/jsbc/play/normalrace/ComWayPoint;[Ljava/lang/Object;)V", bodyArgs);
        }
	}

    @Override
    public void reset() {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("reset.()V", new Object[]{this});
            return;
        }
        // Only the target index goes back to 0; the stored path stays in place.
        this.nextWayIndex = 0;
    }

    public ComponentType getType() {
        IncrementalChange change = $change;
        if (change != null) {
            return (ComponentType) change._access$dispatch("getType.()Lcom/belletra/f3d/entity/Component$ComponentType;", new Object[]{this});
        }
		return ComponentType.WAYPOINT;
	}
	
	public void init(SimpleVector[] wayPoints) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("init.([Lcom/threed/jpct/SimpleVector;)V", new Object[]{this, wayPoints});
            return;
        }
		Debug.assertNotNull(wayPoints);
		// Stores the caller's array itself, so later changes to its elements show through here.
		mWayPoints = wayPoints;
	}
	
	public int getTotalNum() {
        IncrementalChange change = $change;
        if (change != null) {
            return ((Number) change._access$dispatch("getTotalNum.()I", new Object[]{this})).intValue();
        }
		return mWayPoints.length;
	}
	
	public SimpleVector getNextWaypoint() {
        IncrementalChange change = $change;
        if (change != null) {
            return (SimpleVector) change._access$dispatch("getNextWaypoint.()Lcom/threed/jpct/SimpleVector;", new Object[]{this});
        }
		// Throws if init was not called or the array is empty.
		return mWayPoints[nextWayIndex];
	}
	
	public SimpleVector getWaypoint(int index) {
        IncrementalChange change = $change;
        if (change != null) {
            return (SimpleVector) change._access$dispatch("getWaypoint.(I)Lcom/threed/jpct/SimpleVector;", new Object[]{this, new Integer(index)});
        }
		return mWayPoints[index];
	}
	
	/**
	 * 表示已达到当前路径点，走向下一路径点（循环）
	 */
    public void increace() {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("increace.()V", new Object[]{this});
            return;
        }
        ++this.nextWayIndex;
        // With 4 points, index 3 becomes 4 and wraps to 0; with an empty array the modulo by 0
        // throws ArithmeticException.
        this.nextWayIndex %= this.getTotalNum();
    }
}
