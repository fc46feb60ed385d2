/*
 * Treats a password as too simple when, after trimming surrounding spaces, it exactly equals one
 * of twelve fixed six-digit strings.
 */
package com.dorrotor.hlbaselibrary.util;

public class PasswordHelper {

    public static boolean isTooSimple(String password) {
        // So " 123456 " matches, while "1234567" does not.
        switch (password.trim()) {
            case "123456":
            case "111111":
            case "222222":
            case "333333":
            case "444444":
            case "666666":
            case "777777":
            case "888888":
            case "999999":
            case "000000":
            case "112233":
            case "654321":
                return true;
            default:
                return false;
        }
    }
}
