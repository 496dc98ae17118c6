/*
 * Holds app-wide static state and reads and writes the unlocked level and per-level star counts in
 * the private SharedPreferences file "zombie_level".
 */
package com.GarleTra;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;

public class GameUtil
{	
	public static float h = 0;
	//宽
	public static float w = 0;
	public static float beishu = 0;

	/**
	 * Must be set before any getter or setter below runs, since each of them calls
	 * context.getSharedPreferences.
	 */
	public static Context context;
	// 当前关卡
	public static int level = 1;
	public static AudioManager am;
	
	//music
	public static boolean music = true;
	
	//sound
	public static boolean sound = true;

	//demage
	public static int demage = 5;

	// 获取解锁关卡
	public static int getLevel()
	{	
		SharedPreferences sp = context.getSharedPreferences("zombie_level",Context.MODE_PRIVATE);
		return sp.getInt("level", 1);
	}

	public static void setLevel(int level)
	{
		SharedPreferences sp = context.getSharedPreferences("zombie_level", Context.MODE_PRIVATE);
		// Writes only to preferences, not to the static field level; commit saves synchronously
		// and its result is ignored.
		sp.edit().putInt("level", level).commit();
	}

	// 获取星数
	public static int getStar(int level)
	{
		SharedPreferences sp = context.getSharedPreferences("zombie_level", Context.MODE_PRIVATE);
		// The key joins "level_star" and the level, so level 3 reads "level_star3"; an unsaved
		// level gives 0.
		return sp.getInt("level_star" + level, 0);
	}

	public static void setStar(int level, int star)
	{
		SharedPreferences sp = context.getSharedPreferences("zombie_level", Context.MODE_PRIVATE);
		sp.edit().putInt("level_star" + level, star).commit();
	}

	
}
