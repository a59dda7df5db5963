/*
 * Decides whether the app holds a permission by checking both the runtime permission and, when one
 * exists, its matching app op. A denied permission stops early, and a permission with no app op
 * counts as granted. Otherwise the op mode is looked up for this process's uid and package, and
 * any mode other than MODE_ALLOWED is reported as an app op denial.
 */
package app.permissions;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;

import androidx.annotation.NonNull;

import java.util.Objects;

import app.compat.PackageNameResolver;

public final class PermissionChecker {

    // Returns 0 when granted, -1 when the permission is denied and -2 when its app op is denied.
    public static int checkPermissionAppOps(@NonNull Context context, @NonNull String permission) {
        int pid = android.os.Process.myPid();
        int uid = android.os.Process.myUid();
        String packageName = context.getPackageName();

        int permLevel = context.checkPermission(permission, pid, uid);
        int result;
        // -1 is PackageManager.PERMISSION_DENIED, so a denied runtime permission returns at once
        // without any app op lookup.
        if (permLevel == -1) {
            result = -1;
        } else {
            String op = AppOpsManager.permissionToOp(permission);
            if (op == null) {
                result = 0;
            } else {
                // With no package name, the first package sharing this uid is used instead; a uid
                // with no packages returns -1, the same as a denied permission.
                if (packageName == null) {
                    String[] packages = context.getPackageManager().getPackagesForUid(uid);
                    if (packages == null || packages.length <= 0) {
                        return -1;
                    }

                    packageName = packages[0];
                }

                int currentUid = android.os.Process.myUid();
                String currentPackage = context.getPackageName();
                int opMode;
                // The API-dependent check runs only when both the uid and the package match the
                // current process; otherwise the op is noted on behalf of packageName.
                if (currentUid == uid && Objects.equals(currentPackage, packageName)) {
                    // On API 29 and above, the op must be allowed for the binder calling uid and
                    // then again for this uid with the resolved package name. A missing
                    // AppOpsManager yields MODE_IGNORED, which ends as -2.
                    if (Build.VERSION.SDK_INT >= 29) {
                        AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
                        int callingUid = Binder.getCallingUid();
                        if (appOps == null) {
                            opMode = AppOpsManager.MODE_IGNORED;
                        } else {
                            opMode = appOps.checkOpNoThrow(op, callingUid, packageName);
                        }

                        if (opMode == AppOpsManager.MODE_ALLOWED) {
                            String packageName2 = PackageNameResolver.resolvePackageName(context);
                            if (appOps != null) {
                                opMode = appOps.checkOpNoThrow(op, uid, packageName2);
                            } else {
                                opMode = AppOpsManager.MODE_IGNORED;
                            }
                        }
                    } else {
                        AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
                        opMode = appOps.noteProxyOpNoThrow(op, packageName);
                    }
                } else {
                    AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
                    opMode = appOps.noteProxyOpNoThrow(op, packageName);
                }

                return opMode != AppOpsManager.MODE_ALLOWED ? -2 : 0;
            }
        }

        return result;
    }
}
