/*
 * A plain data holder with public fields. CarData keeps one per car and CarFactory reads it to
 * build a car. clone gives a copy that a caller can change without touching the table.
 */
package com.belletra.jsbc.car;

import com.threed.jpct.SimpleVector;

/**
 * What a car is: model, texture, top speed, acceleration and turning (degrees per second), where
 * it starts, whether its upgrade is applied with the en* gains, and for an AI car the chance in
 * percent that it uses items at a speed pad.
 */
public class CarAttribute implements Cloneable {
	public String model;
	public String texture;
	public float maxSpeed;
	public float acc;
	public float maxRotationSpeed;
	public SimpleVector position;
	public boolean enchanced;
	public float enAcc;
	public float enRotation;
	public float enSpeed;
	public float triggerRate;

	public CarAttribute(String model, String texture, float maxSpeed, float acc, float rotation,
			SimpleVector position, boolean enchanced, float enAcc, float enRotation, float enSpeed,
			float triggerRate) {
		this.model = model;
		this.texture = texture;
		this.maxSpeed = maxSpeed;
		this.acc = acc;
		this.maxRotationSpeed = rotation;
		this.position = position;
		this.enchanced = enchanced;
		this.enAcc = enAcc;
		this.enRotation = enRotation;
		this.enSpeed = enSpeed;
		this.triggerRate = triggerRate;
	}

	@Override
	public CarAttribute clone() {
		// super.clone copies every field. Strings are immutable and the numbers are values, so
		// only position needs its own SimpleVector for the copy not to share the start point.
		try {
			CarAttribute copy = (CarAttribute) super.clone();
			copy.position = position == null ? null : new SimpleVector(position);
			return copy;
		} catch (CloneNotSupportedException e) {
			// This cannot happen, since the class implements Cloneable; it is wrapped so clone
			// needs no throws clause.
			throw new RuntimeException(e);
		}
	}
}
