/*
 * Defines a screen tip drawn on a textured plane whose path and look are supplied by subclasses. A
 * template is cloned into pooled copies that share settings but each own a separate model. Each
 * show cycle calls setStartPosition, then draw once per frame with the frame index, and finally
 * clear, which hides the model and resets it for reuse.
 */
package com.belletra.f3d.util;

import com.threed.jpct.FrameBuffer;
import com.threed.jpct.Object3D;
import com.threed.jpct.Primitives;
import com.threed.jpct.SimpleVector;
import com.threed.jpct.World;

import junit.framework.Assert;

public abstract class Tip3D implements Cloneable {
    public SimpleVector mCurrentPosition;
    public SimpleVector mStartPostion;
    public Object3D mModel;

    private int mCurrentFrame;

    public World mWorld;
    public FrameBuffer mFramebuffer;

    public Tip3D(String texName, int size, World world, FrameBuffer fb) {
        mWorld = world;
        mFramebuffer = fb;
        // Builds a square plane of side size and turns it half a turn about X; the model stays
        // hidden until the first draw.
        mModel = Primitives.getPlane(4, size);
        mModel.rotateX((float) Math.PI);
        mModel.setVisibility(false);
        mModel.setTexture(texName);
        mModel.setTransparency(255);
        mStartPostion = new SimpleVector();
    }

    public abstract boolean isOver(int frameIndex);

    /**
     * 根据时间和startPosition，生成当前的绘制的位置坐标
     * @param time 第几帧
     * @param startPosition 起始的位置坐标
     * @param oldCurPosition 上一次计算出来的当前的位置坐标
     * @return 当前的位置坐标
     */
    public abstract SimpleVector calcCurrentPosition(int time, SimpleVector startPosition, SimpleVector oldCurPosition);

    /**
     * 重写此方法以自定义绘制的效果,如透明度等
     * @param frameIndex
     */
	@SuppressWarnings("unused")
    public void drawEffect(int frameIndex) {
    }

    public final void setStartPosition(SimpleVector pos) {
        // Copies the vector so later changes to the caller's pos do not move the tip.
        mStartPostion = new SimpleVector(pos);
    }

    public final void setModel(Object3D model) {
        mModel = model;
    }

    public void clear() {
        mModel.setVisibility(false);
        mModel.setTransparency(255);
        // Drops any rotation added by subclass effects and then re-applies the half turn,
        // restoring the orientation set in the constructor.
        mModel.clearRotation();
        mModel.rotateX((float) Math.PI);
        mCurrentFrame = 0;
        mCurrentPosition = new SimpleVector();
        // Nulling the start position makes draw fail its assertion until setStartPosition is
        // called again.
        mStartPostion = null;
    }

    public final void addToWorld(World world) {
        world.addObject(mModel);
    }

    public final void draw(int frameIndex) {
        mCurrentFrame = frameIndex;
        Assert.assertNotNull(mStartPostion);
        // The previous position is passed back in, letting subclasses move incrementally instead
        // of computing from the start position alone.
        mCurrentPosition = calcCurrentPosition(frameIndex, mStartPostion, mCurrentPosition);
        Assert.assertNotNull(mCurrentPosition);
        mModel.setVisibility(true);
        mModel.setOrigin(mCurrentPosition);

        drawEffect(mCurrentFrame);
    }

    /**
     * 在tip开始显示前的准备工作
     */
	@SuppressWarnings("unused")
    public void prepareShow(SimpleVector pos) {
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        Tip3D clone = (Tip3D) super.clone();                
        // super.clone copies fields by reference, so the model is replaced with its own copy to
        // keep clones from moving one shared object.
        clone.setModel(mModel.cloneObject());
        return clone;
    }
}
