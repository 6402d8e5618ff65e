/*
 * Stand-in for the jPCT-AE renderer's Object3D, which can't be had: a mesh with its transform
 * (rotation and scale about a pivot, origin, translation, parents), bounding box, ray distance and
 * collision checks against the other objects of its World, all computed for real. Appearance
 * settings are only kept: the stand-in renderer draws nothing.
 */
package com.threed.jpct;

import java.util.ArrayList;
import java.util.List;

public class Object3D {
    public static final int COLLISION_CHECK_NONE = 0;
    /** Other objects' collision checks and World's distance checks see this object. */
    public static final int COLLISION_CHECK_OTHERS = 1;
    /** What calcMinDistance returns when nothing is hit. */
    public static final float COLLISION_NONE = 1.0E12f;
    /** What checkForCollision returns when nothing is hit. */
    public static final int NO_OBJECT = -1;

    private static int sNextId = 0;

    private final int mId;
    private String mName;
    private Mesh mMesh;
    private SimpleVector mCenter;
    private SimpleVector mPivot;
    private final SimpleVector mOrigin = new SimpleVector();
    private final SimpleVector mTranslation = new SimpleVector();
    private Matrix mRotation = new Matrix();
    private float mScale = 1f;
    private final List<Object3D> mParents = new ArrayList<Object3D>();
    private final List<CollisionListener> mListeners = new ArrayList<CollisionListener>();
    private int mCollisionMode = COLLISION_CHECK_NONE;
    private boolean mVisible = true;
    private String mTexture;
    private int mTransparency = -1;
    private boolean mCulling = true;
    private boolean mBillboarding;
    private float mSortOffset;
    private IRenderHook mRenderHook;
    World world;

    Object3D(Mesh mesh) {
        mId = sNextId++;
        mName = "object" + mId;
        setMesh(mesh);
    }

    /** A copy at the origin, with its own mesh unless reuseMesh. */
    public Object3D(Object3D obj, boolean reuseMesh) {
        this(reuseMesh ? obj.mMesh : obj.mMesh.copy());
        mTexture = obj.mTexture;
    }

    /** One new object that holds both meshes, each in its own object space. */
    public static Object3D mergeObjects(Object3D first, Object3D second) {
        Mesh a = first.mMesh;
        Mesh b = second.mMesh;
        float[] v = new float[a.vertices.length + b.vertices.length];
        System.arraycopy(a.vertices, 0, v, 0, a.vertices.length);
        System.arraycopy(b.vertices, 0, v, a.vertices.length, b.vertices.length);
        int[] t = new int[a.triangles.length + b.triangles.length];
        System.arraycopy(a.triangles, 0, t, 0, a.triangles.length);
        for (int i = 0; i < b.triangles.length; i++) {
            t[a.triangles.length + i] = b.triangles[i] + a.vertices.length / 3;
        }
        Object3D merged = new Object3D(new Mesh(v, t));
        merged.mTexture = first.mTexture;
        return merged;
    }

    private void setMesh(Mesh mesh) {
        mMesh = mesh;
        float[] box = mesh.getBoundingBox();
        mCenter = new SimpleVector((box[0] + box[1]) / 2, (box[2] + box[3]) / 2, (box[4] + box[5]) / 2);
        mPivot = new SimpleVector(mCenter);
    }

    public int getID() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public Mesh getMesh() {
        return mMesh;
    }

    /** A copy with this object's transform that shares its mesh, as jPCT's clones do. */
    public Object3D cloneObject() {
        Object3D c = new Object3D(this, true);
        c.mOrigin.set(mOrigin);
        c.mTranslation.set(mTranslation);
        c.mRotation = new Matrix(mRotation);
        c.mScale = mScale;
        c.mPivot = new SimpleVector(mPivot);
        c.mParents.addAll(mParents);
        c.mCollisionMode = mCollisionMode;
        c.mVisible = mVisible;
        c.mTransparency = mTransparency;
        c.mCulling = mCulling;
        c.mBillboarding = mBillboarding;
        c.mSortOffset = mSortOffset;
        c.mRenderHook = mRenderHook;
        return c;
    }

    /** Compiled data lives on the graphics card, which the stand-in has none of. */
    public void shareCompiledData(Object3D obj) {
    }

    public void shareTextureData(Object3D obj) {
        mTexture = obj.mTexture;
    }

    public void setVisibility(boolean visible) {
        mVisible = visible;
    }

    public void setTexture(String name) {
        mTexture = name;
    }

    public void setTransparency(int transparency) {
        mTransparency = transparency;
    }

    public void setCulling(boolean culling) {
        mCulling = culling;
    }

    public void setBillboarding(boolean billboarding) {
        mBillboarding = billboarding;
    }

    public void setSortOffset(float offset) {
        mSortOffset = offset;
    }

    public void setRenderHook(IRenderHook hook) {
        mRenderHook = hook;
    }

    public void setCollisionMode(int mode) {
        mCollisionMode = mode;
    }

    public void addCollisionListener(CollisionListener listener) {
        mListeners.add(listener);
    }

    public void removeCollisionListener(CollisionListener listener) {
        mListeners.remove(listener);
    }

    public void addChild(Object3D child) {
        child.addParent(this);
    }

    public void removeChild(Object3D child) {
        child.removeParent(this);
    }

    /** This object moves with its parents: their world transforms follow its own. */
    public void addParent(Object3D parent) {
        if (!mParents.contains(parent)) {
            mParents.add(parent);
        }
    }

    public void removeParent(Object3D parent) {
        mParents.remove(parent);
    }

    public void translate(SimpleVector v) {
        mTranslation.add(v);
    }

    public void translate(float x, float y, float z) {
        mTranslation.add(new SimpleVector(x, y, z));
    }

    /** Moves the mesh itself, and so every object that shares it, by the translation, which is then cleared. */
    public void translateMesh() {
        float[] v = mMesh.vertices;
        for (int i = 0; i < v.length; i += 3) {
            v[i] += mTranslation.x;
            v[i + 1] += mTranslation.y;
            v[i + 2] += mTranslation.z;
        }
        setMesh(mMesh);
        mTranslation.set(0, 0, 0);
    }

    public SimpleVector getTranslation() {
        return new SimpleVector(mTranslation);
    }

    public void clearTranslation() {
        mTranslation.set(0, 0, 0);
    }

    public void setOrigin(SimpleVector origin) {
        mOrigin.set(origin);
    }

    public SimpleVector getOrigin() {
        return new SimpleVector(mOrigin);
    }

    public void rotateX(float angle) {
        mRotation.matMul(Matrix.rotation(0, angle));
    }

    public void rotateY(float angle) {
        mRotation.matMul(Matrix.rotation(1, angle));
    }

    public void rotateZ(float angle) {
        mRotation.matMul(Matrix.rotation(2, angle));
    }

    public void clearRotation() {
        mRotation = new Matrix();
    }

    /** The rotation itself, not a copy. */
    public Matrix getRotationMatrix() {
        return mRotation;
    }

    /** Takes over the rotation of obj. */
    public void align(Object3D obj) {
        mRotation = new Matrix(obj.mRotation);
    }

    /** Turns the object so that its z axis points along dir and its y axis along up. */
    public void setOrientation(SimpleVector dir, SimpleVector up) {
        SimpleVector z = dir.normalize();
        SimpleVector y = up.normalize();
        SimpleVector x = y.calcCross(z).normalize();
        y = z.calcCross(x);
        mRotation = new Matrix();
        SimpleVector[] rows = {x, y, z};
        for (int i = 0; i < 3; i++) {
            mRotation.m[i * 4] = rows[i].x;
            mRotation.m[i * 4 + 1] = rows[i].y;
            mRotation.m[i * 4 + 2] = rows[i].z;
        }
    }

    public void setRotationPivot(SimpleVector pivot) {
        mPivot = new SimpleVector(pivot);
    }

    public SimpleVector getRotationPivot() {
        return new SimpleVector(mPivot);
    }

    /** Multiplies the scale, which works about the rotation pivot. */
    public void scale(float factor) {
        mScale *= factor;
    }

    public void setScale(float scale) {
        mScale = scale;
    }

    public float getScale() {
        return mScale;
    }

    public SimpleVector getXAxis() {
        return axis(0);
    }

    public SimpleVector getYAxis() {
        return axis(1);
    }

    public SimpleVector getZAxis() {
        return axis(2);
    }

    private SimpleVector axis(int i) {
        return new SimpleVector(mRotation.m[i * 4], mRotation.m[i * 4 + 1], mRotation.m[i * 4 + 2]);
    }

    /** The center of the mesh in object space. */
    public SimpleVector getCenter() {
        return new SimpleVector(mCenter);
    }

    /** The center of the mesh in world space. */
    public SimpleVector getTransformedCenter() {
        SimpleVector c = new SimpleVector(mCenter);
        c.matMul(getWorldTransformation());
        return c;
    }

    public Matrix getOriginMatrix() {
        return Matrix.translation(mOrigin.x, mOrigin.y, mOrigin.z);
    }

    public Matrix getTranslationMatrix() {
        return Matrix.translation(mTranslation.x, mTranslation.y, mTranslation.z);
    }

    /** Object space to world space: scale and rotation about the pivot, origin, translation, parents. */
    public Matrix getWorldTransformation() {
        Matrix w = Matrix.translation(-mPivot.x, -mPivot.y, -mPivot.z);
        Matrix sr = new Matrix(mRotation);
        for (int i = 0; i < 12; i++) {
            sr.m[i] *= mScale;
        }
        w.matMul(sr);
        w.matMul(Matrix.translation(mPivot.x + mOrigin.x + mTranslation.x,
                mPivot.y + mOrigin.y + mTranslation.y, mPivot.z + mOrigin.z + mTranslation.z));
        for (Object3D parent : mParents) {
            w.matMul(parent.getWorldTransformation());
        }
        return w;
    }

    public Matrix getInverseWorldTransformation() {
        return getWorldTransformation().invert();
    }

    /** The mesh's vertices in world space. */
    float[] worldVertices() {
        float[] v = mMesh.vertices.clone();
        Matrix w = getWorldTransformation();
        SimpleVector p = new SimpleVector();
        for (int i = 0; i < v.length; i += 3) {
            p.set(v[i], v[i + 1], v[i + 2]);
            p.matMul(w);
            v[i] = p.x;
            v[i + 1] = p.y;
            v[i + 2] = p.z;
        }
        return v;
    }

    boolean isCollidable() {
        return mVisible && (mCollisionMode & COLLISION_CHECK_OTHERS) != 0;
    }

    /**
     * The distance from org along dir (in units of dir's length) to the nearest triangle of this
     * object, or COLLISION_NONE when none is hit within ignoreIfLarger.
     */
    public float calcMinDistance(SimpleVector org, SimpleVector dir, float ignoreIfLarger) {
        float[] v = worldVertices();
        int[] t = mMesh.triangles;
        float best = COLLISION_NONE;
        for (int i = 0; i < t.length; i += 3) {
            float d = rayTriangle(org, dir, v, t[i] * 3, t[i + 1] * 3, t[i + 2] * 3);
            if (d >= 0 && d <= ignoreIfLarger && d < best) {
                best = d;
            }
        }
        return best;
    }

    /**
     * Casts a ray of length step from the transformed center along dirVec against the other
     * collidable objects of the world. Returns the id of the nearest one hit, or NO_OBJECT.
     */
    public int checkForCollision(SimpleVector dirVec, float step) {
        if (world == null) {
            return NO_OBJECT;
        }
        SimpleVector org = getTransformedCenter();
        SimpleVector dir = dirVec.normalize();
        Object3D hit = null;
        float best = COLLISION_NONE;
        for (Object3D other : world.objects) {
            if (other != this && other.isCollidable()) {
                float d = other.calcMinDistance(org, dir, step);
                if (d < best) {
                    best = d;
                    hit = other;
                }
            }
        }
        if (hit == null) {
            return NO_OBJECT;
        }
        List<Object3D> hits = new ArrayList<Object3D>();
        hits.add(hit);
        notifyCollision(hits);
        return hit.getID();
    }

    /**
     * Moves a sphere of the given radius around the transformed center by translation, pushes it
     * out of the other collidable objects' triangles and returns the translation that is left.
     */
    public SimpleVector checkForCollisionSpherical(SimpleVector translation, float radius) {
        return collide(translation, new SimpleVector(radius, radius, radius), 1);
    }

    /** As checkForCollisionSpherical, with an ellipsoid of the given radii, in up to recursionDepth passes. */
    public SimpleVector checkForCollisionEllipsoid(SimpleVector translation, SimpleVector ellipsoid,
            int recursionDepth) {
        return collide(translation, ellipsoid, Math.max(1, recursionDepth));
    }

    private SimpleVector collide(SimpleVector translation, SimpleVector radii, int passes) {
        if (world == null) {
            return new SimpleVector(translation);
        }
        // In a space scaled by the radii, the ellipsoid is the unit sphere.
        float[] s = {1 / radii.x, 1 / radii.y, 1 / radii.z};
        SimpleVector c = getTransformedCenter();
        float[] start = {c.x * s[0], c.y * s[1], c.z * s[2]};
        float[] p = {start[0] + translation.x * s[0], start[1] + translation.y * s[1],
                start[2] + translation.z * s[2]};
        List<Object3D> hits = new ArrayList<Object3D>();
        for (int pass = 0; pass < passes; pass++) {
            boolean pushed = false;
            for (Object3D other : world.objects) {
                if (other == this || !other.isCollidable()) {
                    continue;
                }
                float[] v = other.worldVertices();
                for (int i = 0; i < v.length; i++) {
                    v[i] *= s[i % 3];
                }
                int[] t = other.mMesh.triangles;
                for (int i = 0; i < t.length; i += 3) {
                    float[] q = closestOnTriangle(p, v, t[i] * 3, t[i + 1] * 3, t[i + 2] * 3);
                    float dx = p[0] - q[0], dy = p[1] - q[1], dz = p[2] - q[2];
                    float d = (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
                    if (d < 1f && d > 1e-6f) {
                        float push = (1f - d) / d;
                        p[0] += dx * push;
                        p[1] += dy * push;
                        p[2] += dz * push;
                        pushed = true;
                        if (!hits.contains(other)) {
                            hits.add(other);
                        }
                    }
                }
            }
            if (!pushed) {
                break;
            }
        }
        if (!hits.isEmpty()) {
            notifyCollision(hits);
        }
        return new SimpleVector((p[0] - start[0]) / s[0], (p[1] - start[1]) / s[1], (p[2] - start[2]) / s[2]);
    }

    /** Tells the objects that were hit, then this one, through their listeners. */
    private void notifyCollision(List<Object3D> hits) {
        Object3D[] targets = hits.toArray(new Object3D[0]);
        for (Object3D target : targets) {
            // The object told comes first among the targets.
            List<Object3D> own = new ArrayList<Object3D>(hits);
            own.remove(target);
            own.add(0, target);
            for (CollisionListener l : new ArrayList<CollisionListener>(target.mListeners)) {
                l.collision(new CollisionEvent(CollisionEvent.TYPE_TARGET, this,
                        own.toArray(new Object3D[0])));
            }
        }
        for (CollisionListener l : new ArrayList<CollisionListener>(mListeners)) {
            l.collision(new CollisionEvent(CollisionEvent.TYPE_SOURCE, this, targets));
        }
    }

    /** Distance along dir from org to the triangle (a, b, c are offsets into v), or -1. */
    private static float rayTriangle(SimpleVector org, SimpleVector dir, float[] v, int a, int b, int c) {
        SimpleVector p0 = new SimpleVector(v[a], v[a + 1], v[a + 2]);
        SimpleVector e1 = new SimpleVector(v[b], v[b + 1], v[b + 2]).calcSub(p0);
        SimpleVector e2 = new SimpleVector(v[c], v[c + 1], v[c + 2]).calcSub(p0);
        SimpleVector h = dir.calcCross(e2);
        float det = e1.x * h.x + e1.y * h.y + e1.z * h.z;
        if (Math.abs(det) < 1e-9f) {
            return -1;
        }
        SimpleVector s = org.calcSub(p0);
        float u = (s.x * h.x + s.y * h.y + s.z * h.z) / det;
        SimpleVector q = s.calcCross(e1);
        float w = (dir.x * q.x + dir.y * q.y + dir.z * q.z) / det;
        if (u < 0 || w < 0 || u + w > 1) {
            return -1;
        }
        return (e2.x * q.x + e2.y * q.y + e2.z * q.z) / det;
    }

    /** The point of the triangle (a, b, c are offsets into v) nearest to p. */
    private static float[] closestOnTriangle(float[] p, float[] v, int a, int b, int c) {
        float[] ab = new float[3], ac = new float[3], ap = new float[3];
        for (int k = 0; k < 3; k++) {
            ab[k] = v[b + k] - v[a + k];
            ac[k] = v[c + k] - v[a + k];
            ap[k] = p[k] - v[a + k];
        }
        float d1 = dot(ab, ap), d2 = dot(ac, ap);
        if (d1 <= 0 && d2 <= 0) {
            return point(v, a, ab, 0, ac, 0);
        }
        float[] bp = new float[3], cp = new float[3];
        for (int k = 0; k < 3; k++) {
            bp[k] = p[k] - v[b + k];
            cp[k] = p[k] - v[c + k];
        }
        float d3 = dot(ab, bp), d4 = dot(ac, bp);
        if (d3 >= 0 && d4 <= d3) {
            return point(v, a, ab, 1, ac, 0);
        }
        float vc = d1 * d4 - d3 * d2;
        if (vc <= 0 && d1 >= 0 && d3 <= 0) {
            return point(v, a, ab, d1 / (d1 - d3), ac, 0);
        }
        float d5 = dot(ab, cp), d6 = dot(ac, cp);
        if (d6 >= 0 && d5 <= d6) {
            return point(v, a, ab, 0, ac, 1);
        }
        float vb = d5 * d2 - d1 * d6;
        if (vb <= 0 && d2 >= 0 && d6 <= 0) {
            return point(v, a, ab, 0, ac, d2 / (d2 - d6));
        }
        float va = d3 * d6 - d5 * d4;
        if (va <= 0 && (d4 - d3) >= 0 && (d5 - d6) >= 0) {
            float w = (d4 - d3) / ((d4 - d3) + (d5 - d6));
            return point(v, a, ab, 1 - w, ac, w);
        }
        float denom = 1f / (va + vb + vc);
        return point(v, a, ab, vb * denom, ac, vc * denom);
    }

    private static float dot(float[] x, float[] y) {
        return x[0] * y[0] + x[1] * y[1] + x[2] * y[2];
    }

    private static float[] point(float[] v, int a, float[] ab, float s, float[] ac, float t) {
        return new float[] {v[a] + ab[0] * s + ac[0] * t, v[a + 1] + ab[1] * s + ac[1] * t,
                v[a + 2] + ab[2] * s + ac[2] * t};
    }
}
