/*
 * Maps a switch value to a pay code and a pay code back to its price through two parallel arrays,
 * where PAY_CODES[i] costs PRICES[i].
 */
package org.mf.lb;

/**
 * The gift bag's pay codes and their prices. The billing server's switch values pick the code of
 * each price step (BigGiftBagLayer.initPayMap); a price is in fen, a hundredth of a yuan.
 */
public class CommonDatas {

	private static final String[] PAY_CODES = { "005", "017", "004", "015" };
	private static final int[] PRICES = { 1000, 2000, 3000, 4000 };

	private static CommonDatas commonDatasObj = null;

	public static CommonDatas CommonDatasObj() {
		if (commonDatasObj == null) {
			commonDatasObj = new CommonDatas();
		}
		return commonDatasObj;
	}

	/** The pay code that the server's switch value names. */
	public String getBackstagePrice(int switchValue) {
		// switchValue must lie in 0 to 3; any other value throws ArrayIndexOutOfBoundsException.
		return PAY_CODES[switchValue];
	}

	/** The price of a pay code in fen, 0 for a code that is not sold. */
	public int getChargeMoney(String payCode) {
		for (int i = 0; i < PAY_CODES.length; i++) {
			// A linear search, so "017" returns 2000; a null code matches nothing and returns 0.
			if (PAY_CODES[i].equals(payCode)) {
				return PRICES[i];
			}
		}
		return 0;
	}
}
