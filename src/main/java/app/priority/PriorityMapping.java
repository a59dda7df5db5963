/*
 * Keeps a two-way mapping between three AdLogger constants and the ints 0, 1 and 2. The static
 * block fills the HashMap first and then builds the SparseArray from it, so the HashMap holds the
 * only copy of the pairs. fromValue and toValue read these maps and throw instead of returning
 * null.
 */
package app.priority;

import util.AdCallback;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import java.util.HashMap;

import ads.AdLogger;

/**
 * Provides the mapping from an int value to an
 * {@link AdLogger}, and from an {@link AdLogger} to its integer value.
 */
public final class PriorityMapping {

  public static final SparseArray<AdLogger> priorityByValue;
  public static final HashMap<AdLogger, Integer> valueByPriority;

  static {
    priorityByValue = new SparseArray<>();
    valueByPriority = new HashMap<>();

    valueByPriority.put(AdLogger.DEFAULT, 0);
    valueByPriority.put(AdLogger.VERY_LOW, 1);
    valueByPriority.put(AdLogger.HIGHEST, 2);

    // HashMap key order is unspecified, so keys can reach append out of order; SparseArray.append
    // then falls back to a sorted insert.
    for (AdLogger priority : valueByPriority.keySet()) {
      priorityByValue.append(valueByPriority.get(priority), priority);
    }
  }

  @NonNull
  public static AdLogger fromValue(int value) {
    AdLogger priority = priorityByValue.get(value);
    // Any int outside 0 to 2, such as 3 or -1, ends up here.
    if (priority == null) {
      throw new IllegalArgumentException(AdCallback.format(value, "Unknown Priority for value "));
    }
    return priority;
  }

  public static int toValue(@NonNull AdLogger priority) {
    Integer value = valueByPriority.get(priority);
    if (value == null) {
      throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }
    return value;
  }
}
