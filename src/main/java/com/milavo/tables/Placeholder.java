/*
 * Declares a class whose only constructor takes no arguments and does nothing.
 */
package com.milavo.tables;

public class Placeholder {

    public Placeholder() {

    }
}
