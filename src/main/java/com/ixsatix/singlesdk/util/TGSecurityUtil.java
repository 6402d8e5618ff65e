/*
 * Hashes a string's UTF-8 bytes with MD5 and returns 32 lowercase hex characters. Any failure,
 * including a null input, is rethrown as a RuntimeException.
 */
package com.ixsatix.singlesdk.util;

import java.security.MessageDigest;

/**
 * 常用加密相关工具
 */
public class TGSecurityUtil {
    public static String md5Encode(String str) {
        StringBuffer buf;
        buf = new StringBuffer();
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(str.getBytes("UTF-8"));
            byte b[] = md5.digest();
            int i;
            for (int offset = 0; offset < b.length; offset++) {
                // Signed bytes become 0..255, so -1 gives "ff". Values below 16 get a leading
                // zero, so 10 gives "0a", keeping two characters per byte.
                i = b[offset];
                if (i < 0)
                    i += 256;
                if (i < 16)
                    buf.append("0");
                buf.append(Integer.toHexString(i));
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return buf.toString();
    }

    public static void main(String[] args) {
    }
}
