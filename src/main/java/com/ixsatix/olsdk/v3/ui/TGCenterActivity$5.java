/*
 * Holds lookup tables that turn an enum constant's ordinal into a fixed case number, so a switch
 * keeps its labels even if the enum's constants are reordered. Both tables are filled once, in the
 * static initializer, when the class is first used. TGCenterActivity$4 reads the ResultType table
 * in onCommandResult. The only constructor exists for a patch in $change, and access$super gives
 * such a patch Object's methods.
 */
package com.ixsatix.olsdk.v3.ui;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.talentframework.commandcenter.CommandResult;

// Ordinal lookup tables for switches over enums
public class TGCenterActivity$5
{
	// Instant Run hook; when set, calls are routed to the hot-swapped implementation
	public static transient volatile IncrementalChange $change;
	public static final long serialVersionUID = 0L;
	/**
	 * Sized from CenterType.values() at class initialization, so it has one slot per constant.
	 * Slots not assigned below stay 0, which matches no case, so a switch goes to its default.
	 */
	public static final int[] $SwitchMap$com$ixsatix$olsdk$v3$ui$TGCenterActivity$CenterType = new int[TGCenterActivity.CenterType.values().length];
	public static final int[] $SwitchMap$com$talentframework$commandcenter$CommandResult$ResultType;

	static
	{
		try
		{
			// Each assignment sits in its own try. If a named constant no longer exists, the
			// NoSuchFieldError is swallowed, only that entry stays 0, and the rest are still
			// filled. For example, for DOINVITE, table[DOINVITE.ordinal()] becomes 1, so the
			// switch's case 1 handles it.
			$SwitchMap$com$ixsatix$olsdk$v3$ui$TGCenterActivity$CenterType[TGCenterActivity.CenterType.DOINVITE.ordinal()] = 1;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$ixsatix$olsdk$v3$ui$TGCenterActivity$CenterType[TGCenterActivity.CenterType.SHOWINVITE.ordinal()] = 2;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$ixsatix$olsdk$v3$ui$TGCenterActivity$CenterType[TGCenterActivity.CenterType.SHOWGIFT.ordinal()] = 3;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$ixsatix$olsdk$v3$ui$TGCenterActivity$CenterType[TGCenterActivity.CenterType.GETGIFT.ordinal()] = 4;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$ixsatix$olsdk$v3$ui$TGCenterActivity$CenterType[TGCenterActivity.CenterType.SHOWFEEDBACK.ordinal()] = 5;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$ixsatix$olsdk$v3$ui$TGCenterActivity$CenterType[TGCenterActivity.CenterType.TGLOGOUT.ordinal()] = 6;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$ixsatix$olsdk$v3$ui$TGCenterActivity$CenterType[TGCenterActivity.CenterType.OPENURL.ordinal()] = 7;
		}
		catch (NoSuchFieldError e) {}
		// Built after the CenterType table is complete and filled with the same scheme: 1 for
		// Success and 2 for Failed.
		$SwitchMap$com$talentframework$commandcenter$CommandResult$ResultType = new int[CommandResult.ResultType.values().length];
		try
		{
			$SwitchMap$com$talentframework$commandcenter$CommandResult$ResultType[CommandResult.ResultType.Success.ordinal()] = 1;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$talentframework$commandcenter$CommandResult$ResultType[CommandResult.ResultType.Failed.ordinal()] = 2;
		}
		catch (NoSuchFieldError e) {}
	}

	TGCenterActivity$5(Object[] initArgs, InstantReloadException e)
	{
		// Accepts a single signature hash, for which it returns without doing anything; any other
		// signature throws InstantReloadException.
		String signature = (String) initArgs[1];
		switch (signature.hashCode())
		{
		case -1968665286:
			return;
		default:
			throw rethrow(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "com/ixsatix/olsdk/v3/ui/TGCenterActivity$5")));
		}
	}

	// Lets hot-swapped code reach the superclass implementations of this class
	public static Object access$super(TGCenterActivity$5 instance, String methodName, Object... args)
	{
		try
		{
			Object result;
			// Dispatch is by the hash of methodName alone, and only Object's methods are
			// available.
			switch (methodName.hashCode())
			{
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
			case 1403628309:
				result = Integer.valueOf(instance.super$hashCode());
				break;
			case 1814730534:
				result = Boolean.valueOf(instance.super$equals(args[0]));
				break;
			case 2025021518:
				result = instance.super$clone();
				break;
			default:
				throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodName, Integer.valueOf(methodName.hashCode()), "com/ixsatix/olsdk/v3/ui/TGCenterActivity$5"));
			}
			return result;
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}

	private String super$toString()
	{
		return super.toString();
	}

	private void super$finalize() throws Throwable
	{
		super.finalize();
	}

	private void super$wait(long millis) throws InterruptedException
	{
		// The caller must hold this object's monitor, or Object.wait throws
		// IllegalMonitorStateException.
		super.wait(millis);
	}

	private Class super$getClass()
	{
		return super.getClass();
	}

	private int super$hashCode()
	{
		return super.hashCode();
	}

	private boolean super$equals(Object other)
	{
		return super.equals(other);
	}

	private Object super$clone() throws CloneNotSupportedException
	{
		return super.clone();
	}
}
