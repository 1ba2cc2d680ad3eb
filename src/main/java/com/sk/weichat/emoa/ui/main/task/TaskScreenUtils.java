package com.sk.weichat.emoa.ui.main.task;

/**
 * Static entry points that take a TaskScreenPopup.FilterListener.
 */
public final class TaskScreenUtils {

  public static void showScreenByKeyword(TaskScreenPopup.FilterListener listener, String from) {
  }

  public static void showScreenByRange(TaskScreenPopup.FilterListener listener, String from,
      String to) {
  }
}
