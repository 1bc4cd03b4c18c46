/*
 * Shared callback instance and static helpers for notifications. onResult schedules EnableTask on
 * the SDK executor only when the data store is enabled and CrashShield has no crash recorded for
 * TaskManager. bindCreatedAt writes a notification's formatted creation time into a TextView.
 * logException sends a JSON exception's stack trace to AbxLog.
 */
package app.notification;

import android.widget.TextView;

import feature.FeatureStatus;

import io.selvedex.sdk.component.AbxLog;

import java.util.Arrays;

import kr.zalbevio.blabla.dto.notification.NotificationDto;

import app.signing.ClientUtils;

import crash.shield.CrashShield;

import org.json.JSONException;

import sdk.SdkConfig;

import tasks.EnableTask;
import tasks.TaskManager;

public final class NotificationUpdater implements FeatureStatus.Callback {

  public static final NotificationUpdater INSTANCE = new NotificationUpdater();

  @Override
  public void onResult(boolean isDataStoreEnabled) {
    if (!isDataStoreEnabled) return;
    if (!CrashShield.isReported(TaskManager.class)) {
      // The inner catch swallows ordinary Exceptions from scheduling. Only Throwables that are not
      // Exceptions reach the outer catch, which reports them against TaskManager, the same key the
      // guard above checks.
      try {
        try {
          SdkConfig.getExecutor().execute(EnableTask.INSTANCE);
        } catch (Exception e) {
          // failures to schedule the task are ignored
        }
      } catch (Throwable e) {
        CrashShield.reportCrash(e, TaskManager.class);
      }
    }
  }

  public static void bindCreatedAt(NotificationDto.Results notification, TextView createdAtText) {
    createdAtText.setText(ClientUtils.formatDateMinutes(notification.getCreatedAt()));
  }

  public static void logException(JSONException e, boolean hasPermission) {
    // Arrays.toString renders the stack frames as a bracketed, comma-separated list. The flag is
    // passed to AbxLog unchanged.
    AbxLog.e(Arrays.toString(e.getStackTrace()), hasPermission);
  }
}
