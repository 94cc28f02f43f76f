package com.gallatia.deluxe.gallatia;

import android.content.Context;

import bubble.shooter.bubble.pet.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * Reads the levels from res/raw/levels.txt: rows of cells, a digit a bubble of that colour and
 * '-' an empty cell, levels apart by a blank line. Levels are counted from 0.
 */
public class LevelManager {
	private static final String OPEN_KEY = "level";
	private final List<String[]> levels = new ArrayList<String[]>();
	private int current;

	public LevelManager(Context context) {
		Scanner in = new Scanner(context.getResources().openRawResource(R.raw.levels), "UTF-8");
		for (String level : in.useDelimiter("\\A").next().trim().split("\\n\\s*\\n")) {
			levels.add(level.trim().split("\\s*\\n"));
		}
		in.close();
	}

	public int getLevelCount() {
		return levels.size();
	}

	public void setCurrentLevel(int level) {
		current = level;
	}

	/** Moves to the next level; false, staying put, on the last one. */
	public boolean nextLevel() {
		if (current + 1 >= levels.size()) {
			return false;
		}
		current++;
		return true;
	}

	/** Fills field[row][column] with the current level's colours, 0 for an empty cell. */
	public void fill(int[][] field) {
		String[] rows = levels.get(current);
		for (int r = 0; r < field.length; r++) {
			for (int c = 0; c < field[r].length; c++) {
				char cell = r < rows.length && c < rows[r].length() ? rows[r].charAt(c) : '-';
				field[r][c] = Character.isDigit(cell) ? cell - '0' : 0;
			}
		}
	}

	/** How many levels, from the first, can be played. */
	public int getOpenLevels(Context context) {
		return SharePreperentUtil.getIntValue(OPEN_KEY, context, 1);
	}

	/** Opens the level after the current one. */
	public void openNextLevel(Context context) {
		int open = Math.min(current + 2, levels.size());
		if (open > getOpenLevels(context)) {
			SharePreperentUtil.saveInt(OPEN_KEY, open, context);
		}
	}
}
