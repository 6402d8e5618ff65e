package newapplication;

/**
 * Stand-in for the billing SDK's initialisation callback (the SDK can't be had). The SDK tells
 * whether its billing is ready through InitFinish. BigGiftBagLayer$1, an older copy left out of
 * the build, implements this type with onResult() instead: InitFinish(Boolean), the form that
 * BigGiftBagLayer builds, is the one kept.
 */
public interface PaybackInitfinish {
	void InitFinish(Boolean InitFinish);
}
