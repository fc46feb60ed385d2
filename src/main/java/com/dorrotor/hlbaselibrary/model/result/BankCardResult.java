/*
 * Gives the recognised card number and bank name through two read-only getters.
 */
package com.dorrotor.hlbaselibrary.model.result;

/**
 * The recognised bank card.
 */
public class BankCardResult {
    public String cardNumber;
    public String bankName;

    public String getCardNumber() {
        return cardNumber;
    }

    public String getBankName() {
        return bankName;
    }
}
