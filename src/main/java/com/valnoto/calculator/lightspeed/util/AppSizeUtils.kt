/*
 * Measures and clears the app's internal and external cache directories, and turns a byte count
 * into a two-decimal size string. getCacheSize sums file lengths recursively and passes the total
 * to getFormateSize. External storage is only read or cleared while it reports MEDIA_MOUNTED.
 * isUpdata compares dotted numeric version strings segment by segment.
 */
package com.valnoto.calculator.lightspeed.util

import android.content.Context
import android.os.Environment
import android.os.Environment.MEDIA_MOUNTED
import java.io.File
import java.math.BigDecimal

typealias GSAppSizeUtils = AppSizeUtils

class AppSizeUtils {
    companion object {
        /**
         * Depth-first recursive delete that returns false on null and stops at the first child it
         * cannot delete, leaving the remaining entries in place.
         */
        private fun deleteDir(dir: File?): Boolean {
            if (dir == null) {
                return false
            }

            if (dir.isDirectory) {
                val children = dir.list()
                children?.let {
                    for (i in children.indices) {
                        val success = deleteDir(File(dir, children[i]))
                        if (!success) {
                            return false
                        }
                    }
                }
            }
            // Runs after the children are gone, because a directory must be empty to delete; note
            // this also removes the cache directory itself.
            return dir.delete()
        }

        //得到缓存目录大小
        private fun getFolderSize(file: File?): Long {
            // A null file, or one that listFiles cannot read, contributes 0.
            var size: Long = 0
            val fileList = file?.listFiles()
            fileList?.let {
                for (value in fileList) {
                    // 如果下面还有文件
                    size += if (value.isDirectory) {
                        getFolderSize(value)
                    } else {
                        value.length()
                    }
                }
            }
            return size
        }

        //清理缓存
        fun clearCache(context: Context) {
            //内部存储
            deleteDir(context.cacheDir)
            if (Environment.getExternalStorageState() == MEDIA_MOUNTED) {
                //外部存在
                deleteDir(context.externalCacheDir)
            }
        }

        //获取缓存大小
        fun getCacheSize(context: Context): String {
            var cacheSize= getFolderSize(context.cacheDir)
            if(Environment.getExternalStorageState() == MEDIA_MOUNTED){
                cacheSize += getFolderSize(context.externalCacheDir)
            }
            return getFormateSize(cacheSize)
        }

        //格式化缓存大小
        fun getFormateSize(size: Long): String {
            var dsize = size.toDouble()
            // Each step divides by 1024 and returns at the first unit whose next step would drop
            // below 1; for example, 1536 gives kiloByte 1.5 and megaByte about 0.0015, so the
            // result is "1.50KB".
            val kiloByte: Double = dsize / 1024
            if (kiloByte < 1) {
                // Byte counts under 1024 still get two decimals, e.g. 500 becomes "500.00B".
                return BigDecimal(size).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "B"
            }
            dsize = kiloByte
            val megaByte = dsize / 1024
            if (megaByte < 1) {
                return BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB"
            }
            dsize = megaByte
            val gigaByte = dsize / 1024
            if (gigaByte < 1) {
                return BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB"
            }
            dsize = gigaByte
            val teraByte = gigaByte / 1024
            if (teraByte < 1) {
                return BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB"
            }
            // Reached at 1024 GB and above, so values are shown in TB with two decimals.
            return BigDecimal(teraByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB"
        }

        /**
         * 判断版本号码
         * @param curVersionName 当前版本号
         * @param newVersionName 更新版本号
         * @return true：需要更新，false：不需要更新
         */
        fun isUpdata(curVersionName: String?, newVersionName: String?): Boolean {
            // If either version is null the result is false.
            if (curVersionName != null && newVersionName != null) {
                val curVersionNames = curVersionName.split("\\.".toRegex()).toTypedArray()
                val newVersionNames = newVersionName.split("\\.".toRegex()).toTypedArray()

                // Only the new version's segments are walked, so extra trailing segments in the
                // current version are ignored and an equal prefix returns false; "1.2" to "1.10"
                // returns true because 10 > 2. A non-numeric segment makes toInt throw
                // NumberFormatException.
                for (i in newVersionNames.indices) {
                    // missing segments of the current version count as 0
                    val curVersionCode = if (i < curVersionNames.size) curVersionNames[i].toInt() else 0
                    val newVersionCode = newVersionNames[i].toInt()
                    if (newVersionCode > curVersionCode) {
                        return true
                    } else if (newVersionCode < curVersionCode) {
                        return false
                    }
                }
            }
            return false
        }
    }

}
