/*
 * Only serves as the namespace for Branch, one bank branch with its name, a code and a click flag.
 * Every field has a plain getter and setter.
 */
package com.dorrotor.hlbaselibrary.model.result;

/**
 * Banks and their branches.
 */
public class BankResult {

    public static class Branch {
        public String name;
        public String cnaspCode;
        /**
         * A selection flag, false by default. setClick changes only this branch object and no
         * other branch.
         */
        public boolean click;

        public String getName() {
            return name;
        }

        public String getCnaspCode() {
            return cnaspCode;
        }

        public boolean isClick() {
            return click;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setCnaspCode(String cnaspCode) {
            this.cnaspCode = cnaspCode;
        }

        public void setClick(boolean click) {
            this.click = click;
        }
    }
}
