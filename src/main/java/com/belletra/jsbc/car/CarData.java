/*
 * A static store that init must fill before any other call. Reads of a whole car go through clone,
 * while the single-field getters and setEnchanced work on the stored entries directly.
 */
package com.belletra.jsbc.car;

/**
 * The table of the player's cars by index, from config/config.xml. Callers get copies;
 * setCarAttribute puts a changed copy back.
 */
public class CarData {
	private static CarAttribute[] sCars;

	public static void init(CarAttribute[] cars) {
		// Keeps the given array itself, not a copy, so the caller's later writes to that array
		// show here.
		sCars = cars;
	}

	public static CarAttribute getCarAttributeClone(int index) {
		return sCars[index].clone();
	}

	public static void setCarAttribute(int index, CarAttribute attribute) {
		sCars[index] = attribute.clone();
	}

	/** Applies the upgrade of a car once: its gains add to top speed, acceleration and turning. */
	public static void setEnchanced(int index) {
		CarAttribute car = sCars[index];
		// The flag makes this run once: maxSpeed 100 with enSpeed 20 becomes 120 on the first call
		// and stays 120 after. Copies already handed out keep the old values.
		if (!car.enchanced) {
			car.enchanced = true;
			car.maxSpeed += car.enSpeed;
			car.acc += car.enAcc;
			car.maxRotationSpeed += car.enRotation;
		}
	}

	public static String getModelName(int index) {
		return sCars[index].model;
	}

	public static String getTextureName(int index) {
		return sCars[index].texture;
	}
}
