/*
 * Shared contract for the checkers: check() reports whether the permission is granted.
 */
package app.common.core.util.app;

/**
 * 权限检测器
 *
 */
public interface PermissionChecker {

    boolean check();

}
