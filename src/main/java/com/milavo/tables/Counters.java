/*
 * Holds a shared static int counter starting at zero and a two-dimensional long array that stays
 * null until assigned.
 */
package com.milavo.tables;

public class Counters {
	
	public static int count = 0;
	public static long[][] grid = null;
}
