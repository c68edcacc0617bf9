/*
 * Global switch that Logger reads on every call; off by default.
 */
package com.zalvoro.util;

public class LogConfig {

	/**
	 * 调试模式,用于输出调试信息
	 */
	public static boolean debugEnabled = false;
}
