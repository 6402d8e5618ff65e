/*
 * Plain holder of a map's id and three reward amounts, with a getter and setter for each.
 */
package com.belletra.jsbc.view2d.init2d;

/**
 * One map of record/map.xml: its id and the gold rewards for places one, two and three.
 */
public class Map {

	private int id;
	/**
	 * one, two and three are kept as given; nothing here limits their range.
	 */
	private int one;
	private int two;
	private int three;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getOne() {
		return one;
	}

	public void setOne(int one) {
		this.one = one;
	}

	public int getTwo() {
		return two;
	}

	public void setTwo(int two) {
		this.two = two;
	}

	public int getThree() {
		return three;
	}

	public void setThree(int three) {
		this.three = three;
	}
}
