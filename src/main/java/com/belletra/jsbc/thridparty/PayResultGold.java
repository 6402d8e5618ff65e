/*
 * Fee.payWithGold calls hasEnoughGold instead of comparing PlayerInfo's money with the price.
 */
package com.belletra.jsbc.thridparty;

/**
 * The answer of a payment with gold (Fee.payWithGold), which asks it whether the player has
 * enough gold.
 */
public abstract class PayResultGold extends PayResult {

	public abstract boolean hasEnoughGold();
}
