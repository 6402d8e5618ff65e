/*
 * Holds four integer reward amounts. An object counts as empty only when all four are zero, which
 * is also the state that clear restores.
 */
package com.belletra.f3d.util;

public final class Reward {
	public static final long serialVersionUID = 0;
	public int vitality, mood, hygiene, silver;
	public Reward(){}
	public Reward(int v, int m, int h, int s){
		vitality=v; mood=m; hygiene=h; silver=s;
	}
	public boolean isEmpty(){
		return vitality==0 && mood==0 && hygiene==0 && silver==0;
	}
	public void clear(){
		vitality= mood= hygiene= silver= 0;
	}
}
