package com.sk.weichat.emoa.ui.main.task;

/**
 * Static entry points that hand a filter to a TaskScreenPopup.FilterListener, as the popup's rows
 * do.
 */
public final class TaskScreenUtils {

  /**
   * A sort type alone, as the sort rows send it.
   */
  public static void showScreenByKeyword(TaskScreenPopup.FilterListener listener, String from) {
    listener.onTypeSelected(from);
  }

  public static void showScreenByRange(TaskScreenPopup.FilterListener listener, String from,
      String to) {
    listener.onStatusSelected(from, to);
  }
}
