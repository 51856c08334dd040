/*
 * Declares an empty final class, which cannot be subclassed.
 */
package com.milavo.tables;

public final class Utils {
}
