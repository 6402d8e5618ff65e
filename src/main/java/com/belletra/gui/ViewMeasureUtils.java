/*
 * Converts sizes designed for a reference 800x480 screen at density 1.5 into pixel sizes for the
 * current display. Each call reads widthPixels, heightPixels and density from the context's
 * resources. Scale factors are the current width or height divided by a reference width or height,
 * and the margin and size helpers multiply by them. The px-adapting helpers first undo the density
 * difference (px × 1.5 / density) and then apply the same ratio. Nothing is cached, so results
 * follow whatever display metrics are current at call time. Each measuring method first checks the
 * static $change hook; when it is set, the method forwards its arguments with a signature string
 * and returns the hook's result instead of running its own body.
 */
package com.belletra.gui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * 标准屏幕:1.5dpi,480*800<br>
 * 具体屏幕：取当前屏幕分辩率，做分辩率适配后再换算为RAW像素<br>
 * px转换为（raw）像素公式：raw=px*(1.5/具体屏幕density)<br>
 * 适配具体屏幕公式:adapt=raw*(具体屏幕真实宽高/(800x480)) <br>
 * 具体屏幕像素：具体屏幕真实像素 <br>
 */
public class ViewMeasureUtils {

	/**
	 * Hook checked at the top of every measuring method and in init$0. While it is null each
	 * method runs its own body. When it is set, the call goes to _access$dispatch with a
	 * descriptor naming the method and its parameter types.
	 */
	public static transient volatile IncrementalChange $change;
	public static final long serialVersionUID = 0L;
	// 标准屏宽
	private static final int STD_SCREEN_WIDTH = 800;
	// 标准屏高
	private static final int STD_SCREEN_HEIGHT = 480;
	// 标准屏density
	private static final float STD_SCREEN_DENSITY = 1.5F;

	/**
	 * 重置margin, 横向margin按横向缩放系数, 纵向margin按纵向缩放系数
	 */
	public static void adjustMergin(Context context, ViewGroup.MarginLayoutParams mlp) {
		if ($change != null) {
			$change._access$dispatch(
					"adjustMergin.(Landroid/content/Context;Landroid/view/ViewGroup$MarginLayoutParams;)V",
					new Object[] { context, mlp });
			// The dispatch result is discarded for this void method, and the return keeps the
			// margins from being scaled a second time by the body below.
			return;
		}

		// Horizontal margins use the width ratio and vertical margins the height ratio, each
		// truncated toward zero. On a 1920x1080 display a leftMargin of 10 becomes (int)(10 × 2.4)
		// = 24 and a topMargin of 10 becomes (int)(10 × 2.25) = 22. mlp is changed in place, so
		// calling this twice on the same params scales them twice.
		float scale_x = getScaleX(context);
		float scale_y = getScaleY(context);
		mlp.leftMargin = (int) (mlp.leftMargin * scale_x);
		mlp.rightMargin = (int) (mlp.rightMargin * scale_x);

		mlp.topMargin = (int) (mlp.topMargin * scale_y);
		mlp.bottomMargin = (int) (mlp.bottomMargin * scale_y);
	}

	/**
	 * dp转像素
	 * 
	 * @param context
	 * @param dp
	 * @return
	 */
	public static int dpToPx(Context context, int dp) {
		if ($change != null) {
			return ((Number) $change._access$dispatch("dpToPx.(Landroid/content/Context;I)I",
					new Object[] { context, new Integer(dp) })).intValue();
		}

		// Plain density conversion with truncation, so 10 dp at density 3.0 gives 30. Unlike the
		// methods below, it ignores screen size.
		float density = context.getResources().getDisplayMetrics().density;
		return (int) (dp * density);
	}

	/**
	 * dp按标准屏高适配为纵向像素
	 * 
	 * @param context
	 * @param dp
	 * @param stdHeight
	 * @return
	 */
	public static int dpToScaledPxHeight(Context context, int dp, int stdHeight) {
		if ($change != null) {
			return ((Number) $change._access$dispatch(
					"dpToScaledPxHeight.(Landroid/content/Context;II)I",
					new Object[] { context, new Integer(dp), new Integer(stdHeight) })).intValue();
		}

		// Dividing by density gives back a density-independent number, which is then scaled by
		// screen height over the caller's reference height. With 10 dp, density 3.0, a 1080 px
		// high screen and stdHeight 720, this is (10 / 3.0) × 1.5 = 5.
		float density = context.getResources().getDisplayMetrics().density;
		return (int) ((dp / density) * getScaleY(context, stdHeight));
	}

	/**
	 * dp按标准屏宽适配为横向像素
	 * 
	 * @param context
	 * @param dp
	 * @param stdWidth
	 * @return
	 */
	public static int dpToScaledPxWidth(Context context, int dp, int stdWidth) {
		if ($change != null) {
			return ((Number) $change._access$dispatch(
					"dpToScaledPxWidth.(Landroid/content/Context;II)I",
					new Object[] { context, new Integer(dp), new Integer(stdWidth) })).intValue();
		}

		// Same as dpToScaledPxHeight but with the width ratio, so each direction can use its own
		// reference size.
		float density = context.getResources().getDisplayMetrics().density;
		return (int) ((dp / density) * getScaleX(context, stdWidth));
	}

	// -------------------- 其他---------------

	/**
	 * 获取屏幕raw像素
	 * 
	 * @param context
	 * @param px
	 * @return
	 */
	public static int getRawPx(Context context, int px) {
		if ($change != null) {
			return ((Number) $change._access$dispatch("getRawPx.(Landroid/content/Context;I)I",
					new Object[] { context, new Integer(px) })).intValue();
		}

		// Maps a pixel value at the current density back to the 1.5-density reference, multiplying
		// before dividing in float and truncating at the end. For example, 90 px at density 3.0
		// gives 90 × 1.5 / 3.0 = 45.
		int raw_px = (int) (px * STD_SCREEN_DENSITY / context.getResources().getDisplayMetrics().density);
		return raw_px;
	}

	/**
	 * 获取屏幕横缩放系数
	 * 
	 * @param context
	 * @return
	 */
	public static float getScaleX(Context context) {
		if ($change != null) {
			return ((Number) $change._access$dispatch("getScaleX.(Landroid/content/Context;)F",
					new Object[] { context })).floatValue();
		}

		// The float cast keeps the ratio fractional; with integer division a 1920-wide display
		// would yield 2 instead of 2.4.
		return getScreenWidth(context) / (float) STD_SCREEN_WIDTH;
	}

	/**
	 * 获取屏幕横向缩放系数
	 * 
	 * @param context
	 * @param stdWidth
	 * @return
	 */
	public static float getScaleX(Context context, int stdWidth) {
		if ($change != null) {
			return ((Number) $change._access$dispatch("getScaleX.(Landroid/content/Context;I)F",
					new Object[] { context, new Integer(stdWidth) })).floatValue();
		}

		// Same ratio as getScaleX(Context), but against a caller-supplied reference width instead
		// of the fixed 800.
		return getScreenWidth(context) / (float) stdWidth;
	}

	/**
	 * 获取屏幕横缩放系数(单位：dp)
	 * 
	 * @param context
	 * @return
	 */
	public static float getScaleXWithDp(Context context) {
		if ($change != null) {
			return ((Number) $change._access$dispatch("getScaleXWithDp.(Landroid/content/Context;)F",
					new Object[] { context })).floatValue();
		}

		float density = context.getResources().getDisplayMetrics().density;
		// Combines the size ratio with the density correction. At 1920 px wide and density 3.0
		// this gives 2.4 × 1.5 / 3.0 = 1.2, the factor that getRawPx followed by scalePx_X applies
		// in two steps.
		float scaleX = getScaleX(context);
		return (scaleX * STD_SCREEN_DENSITY) / density;
	}

	/**
	 * 获取屏幕纵缩放系数
	 * 
	 * @param context
	 * @return
	 */
	public static float getScaleY(Context context) {
		if ($change != null) {
			return ((Number) $change._access$dispatch("getScaleY.(Landroid/content/Context;)F",
					new Object[] { context })).floatValue();
		}

		// Used by adjustMergin, getScaleYWithDp, scalePx_Y and getMeasuredHeight; a 1080-high
		// display gives 1080 / 480 = 2.25.
		return getScreenHeight(context) / (float) STD_SCREEN_HEIGHT;
	}

	/**
	 * 获取屏幕纵向缩放系数
	 * 
	 * @param context
	 * @param stdHeight
	 * @return
	 */
	public static float getScaleY(Context context, int stdHeight) {
		if ($change != null) {
			return ((Number) $change._access$dispatch("getScaleY.(Landroid/content/Context;I)F",
					new Object[] { context, new Integer(stdHeight) })).floatValue();
		}

		return getScreenHeight(context) / (float) stdHeight;
	}

	/**
	 * 获取屏幕纵缩放系数(单位：dp)
	 * 
	 * @param context
	 * @return
	 */
	public static float getScaleYWithDp(Context context) {
		if ($change != null) {
			return ((Number) $change._access$dispatch("getScaleYWithDp.(Landroid/content/Context;)F",
					new Object[] { context })).floatValue();
		}

		float density = context.getResources().getDisplayMetrics().density;
		// Vertical counterpart of getScaleXWithDp, so 1080 px high at density 3.0 gives 2.25 × 1.5
		// / 3.0 = 1.125.
		float scaleY = getScaleY(context);
		return (scaleY * STD_SCREEN_DENSITY) / density;
	}

	/**
	 * 宽度像素(px)适配成像素(真实px)
	 * 
	 * @param context
	 * @param px
	 * @return
	 */
	public static int pxWithDpToPxWithScale_X(Context context, int px) {
		if ($change != null) {
			return ((Number) $change._access$dispatch(
					"pxWithDpToPxWithScale_X.(Landroid/content/Context;I)I",
					new Object[] { context, new Integer(px) })).intValue();
		}

		float density = context.getResources().getDisplayMetrics().density;
		int screenReolutionWidth = getScreenWidth(context);
		// Keeps the raw value as a float and multiplies by screen width before dividing by 800,
		// truncating once at the end. For example, 90 px at density 3.0 becomes raw 45.0, and then
		// 1920 × 45 / 800 = 108.
		float pxWithRaw = px * (STD_SCREEN_DENSITY / density);
		int pxWithScreenResolution = (int) ((screenReolutionWidth * pxWithRaw) / (float) STD_SCREEN_WIDTH);
		return pxWithScreenResolution;
	}

	/**
	 * 高度像素(px)适配成像素(真实px)
	 * 
	 * @param context
	 * @param px
	 * @return
	 */
	public static int pxWithDpToPxWithScale_Y(Context context, int px) {
		if ($change != null) {
			return ((Number) $change._access$dispatch(
					"pxWithDpToPxWithScale_Y.(Landroid/content/Context;I)I",
					new Object[] { context, new Integer(px) })).intValue();
		}

		float density = context.getResources().getDisplayMetrics().density;
		int screenReolutionHeight = getScreenHeight(context);
		// The raw value is truncated to int here, and the next line uses integer arithmetic, so
		// fractions are dropped twice. For example, 91 px at density 3.0 gives raw 45, and then 45
		// × 1080 / 480 = 101.
		int pxWithRaw = (int) (px * (STD_SCREEN_DENSITY / density));
		int pxWithScreenResolution = pxWithRaw * screenReolutionHeight / STD_SCREEN_HEIGHT;
		return pxWithScreenResolution;
	}

	/**
	 * 像素GUI 横向适配
	 * 
	 * @param context
	 * @param px
	 * @return
	 */
	public static int scalePx_X(Context context, int px) {
		if ($change != null) {
			return ((Number) $change._access$dispatch("scalePx_X.(Landroid/content/Context;I)I",
					new Object[] { context, new Integer(px) })).intValue();
		}

		// Applies only the screen ratio, with no density correction, so 100 px on a 1920-wide
		// display becomes 240.
		return (int) (getScaleX(context) * px);
	}

	/**
	 * 像素GUI 纵向适配
	 * 
	 * @param context
	 * @param px
	 * @return
	 */
	public static int scalePx_Y(Context context, int px) {
		if ($change != null) {
			return ((Number) $change._access$dispatch("scalePx_Y.(Landroid/content/Context;I)I",
					new Object[] { context, new Integer(px) })).intValue();
		}

		// Vertical ratio only, so 100 px on a 1080-high display becomes 225.
		return (int) (getScaleY(context) * px);
	}

	/**
	 * 计算View最小宽度(无背景时返回-1)
	 * 
	 * @param view
	 * @return
	 */
	public static int calcMinWidth(View view) {
		if ($change != null) {
			return ((Number) $change._access$dispatch("calcMinWidth.(Landroid/view/View;)I",
					new Object[] { view })).intValue();
		}

		Context context = view.getContext();
		Drawable background = view.getBackground();
		// -1 marks a view without a background, and callers must test for it before using the
		// value as a size.
		int minWidth = -1;
		if (null != background) {
			// The drawable's intrinsic width is treated as pixels at the current density and
			// adapted like any other reference-screen width.
			minWidth = ViewMeasureUtils.pxWithDpToPxWithScale_X(context, background.getIntrinsicWidth());
		}

		return minWidth;
	}

	/**
	 * 计算View最小高度(无背景时返回-1)
	 * 
	 * @param view
	 * @return
	 */
	public static int calcMinHeight(View view) {
		if ($change != null) {
			return ((Number) $change._access$dispatch("calcMinHeight.(Landroid/view/View;)I",
					new Object[] { view })).intValue();
		}

		Context context = view.getContext();
		Drawable background = view.getBackground();
		int minHeight = -1;
		if (null != background) {
			// A background's intrinsic height goes through the vertical adapter, which truncates
			// its intermediate values.
			minHeight = ViewMeasureUtils.pxWithDpToPxWithScale_Y(context, background.getIntrinsicHeight());
		}

		return minHeight;
	}

	/**
	 * 
	 * 重要：计算具体屏幕控件宽度(注意：此方法一定要在onMeasure方法中)
	 * 
	 * @param view
	 * @return 返回屏幕像素
	 */
	public static int getMeasuredWidth(View view) {
		if ($change != null) {
			return ((Number) $change._access$dispatch(
					"getMeasuredWidth.(Landroid/view/View;)I", new Object[] { view })).intValue();
		}

		Context context = view.getContext();
		// Starts from the measured width, so the fallback value is only meaningful once the view
		// has been measured.
		int widthX = view.getMeasuredWidth();

		int lw = view.getLayoutParams().width;
		// Non-negative layout widths are explicit pixel sizes and get the width ratio, so 200
		// becomes 480 on a 1920-wide display. MATCH_PARENT and WRAP_CONTENT are negative, so those
		// views keep their measured width. getLayoutParams must not return null here.
		if (lw >= 0) {
			widthX = (int) (getScaleX(context) * view.getLayoutParams().width);
		}

		return widthX;
	}

	/**
	 * 计算具体屏幕控件高度
	 * 
	 * @param view
	 * @return 返回屏幕像素
	 */
	public static int getMeasuredHeight(View view) {
		if ($change != null) {
			return ((Number) $change._access$dispatch(
					"getMeasuredHeight.(Landroid/view/View;)I", new Object[] { view })).intValue();
		}

		Context context = view.getContext();
		int height = view.getMeasuredHeight();

		int lh = view.getLayoutParams().height;
		// Same rule as getMeasuredWidth, using the height ratio: an explicit height of 100 on a
		// 1080-high display becomes 225.
		if (lh >= 0) {
			height = (int) (getScaleY(context) * view.getLayoutParams().height);
		}

		return height;
	}

	/* ------------------获取屏幕真实逻辑分辩率------------------- */

	/**
	 * 获取屏幕宽
	 * 
	 * @param context
	 * @return
	 */
	public static int getScreenWidth(Context context) {
		if ($change != null) {
			return ((Number) $change._access$dispatch("getScreenWidth.(Landroid/content/Context;)I",
					new Object[] { context })).intValue();
		}

		// widthPixels follows the current orientation, so the X ratios are taken against whichever
		// side is horizontal at call time.
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	/**
	 * 获取屏幕高
	 * 
	 * @param context
	 * @return
	 */
	public static int getScreenHeight(Context context) {
		if ($change != null) {
			return ((Number) $change._access$dispatch("getScreenHeight.(Landroid/content/Context;)I",
					new Object[] { context })).intValue();
		}

		return context.getResources().getDisplayMetrics().heightPixels;
	}

	public ViewMeasureUtils() {
		// With no hook set, this does nothing beyond the implicit Object construction.
		init$0();
	}

	// Instant Run 重载构造入口
	ViewMeasureUtils(Object[] args, InstantReloadException exception) {
		// args[1] carries the constructor name that init$1 switches on.
		init$1(args, exception);
	}

	/**
	 * Instant Run 调用父类方法的分发入口
	 */
	public static Object access$super(ViewMeasureUtils instance, String methodName, Object... args) {
		try {
			Object result;
			// Picks one of the super$ helpers by the hash of methodName and calls it on instance;
			// boolean and int results are boxed, and void calls return null. Any other name throws
			// InstantReloadException with the name, its hash and this class path.
			switch (methodName.hashCode()) {
			case -2128160755:
				result = instance.super$toString();
				break;
			case -1554832987:
				instance.super$finalize();
				result = null;
				break;
			case -1021472056:
				instance.super$wait(((Number) args[0]).longValue());
				result = null;
				break;
			case 201261558:
				result = instance.super$getClass();
				break;
			case 1403628309: {
				int hashCode = instance.super$hashCode();
				result = new Integer(hashCode);
				break;
			}
			case 1814730534: {
				boolean equals = instance.super$equals(args[0]);
				result = new Boolean(equals);
				break;
			}
			case 2025021518:
				result = instance.super$clone();
				break;
			default:
				throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
						methodName, Integer.valueOf(methodName.hashCode()), "com/belletra/gui/ViewMeasureUtils"));
			}
			return result;
		} catch (Throwable throwable) {
			// Any Throwable, including checked ones from finalize, wait or clone, leaves unwrapped
			// through rethrow$.
			throw rethrow$(throwable);
		}
	}

	private void init$0() {
		if ($change != null) {
			// Asks the hook for initial arguments and passes the whole array to init$1, whose
			// element 1 selects the constructor path. It then stores this into the body arguments
			// and lets the hook run the constructor body.
			Object[] initArgs = (Object[]) $change._access$dispatch(
					"init$args.([Lcom/belletra/gui/ViewMeasureUtils;[Ljava/lang/Object;)Ljava/lang/Object;",
					new Object[] { null, new Object[0] });
			Object[] bodyArgs = (Object[]) initArgs[0];
			init$1(initArgs, null);
			bodyArgs[0] = this;
			$change._access$dispatch("init$body.(Lcom/belletra/gui/ViewMeasureUtils;[Ljava/lang/Object;)V", bodyArgs);
		}
	}

	// 按构造签名选择要执行的构造逻辑
	private void init$1(Object[] args, InstantReloadException exception) {
		// args[1] must be a non-null String, or hashCode fails. One case does nothing, the other
		// runs init$0 again, and any other name throws InstantReloadException.
		String constructorName = (String) args[1];
		switch (constructorName.hashCode()) {
		case -1968665286:
			break;
		case -760320314:
			init$0();
			break;
		default:
			throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
					constructorName, Integer.valueOf(constructorName.hashCode()), "com/belletra/gui/ViewMeasureUtils"));
		}
	}

	// 不声明受检异常而直接抛出任意异常
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The cast to T is erased, so the original Throwable is thrown without wrapping. The
		// RuntimeException return type only lets callers write throw rethrow$(...) so the branch
		// ends in a throw.
		throw (T) thrown;
	}

	/**
	 * The super$ helpers call Object's implementations through super so that access$super can
	 * reach them by name.
	 */
	private String super$toString() {
		return super.toString();
	}

	private void super$finalize() throws Throwable {
		super.finalize();
	}

	private void super$wait(long timeout) throws InterruptedException {
		super.wait(timeout);
	}

	private Class<?> super$getClass() {
		return super.getClass();
	}

	private int super$hashCode() {
		return super.hashCode();
	}

	private boolean super$equals(Object other) {
		return super.equals(other);
	}

	private Object super$clone() throws CloneNotSupportedException {
		return super.clone();
	}

}
