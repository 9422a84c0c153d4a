/*
 * Checks whether third-party navigation apps are installed and launches one of them with a route
 * to one or more LatLng points. Each app has a prebuilt Intent bound to its package.
 * setDestination picks that Intent and fills in a data URI or extras in the format that app
 * expects. guideMe then checks that the package is installed before starting the activity. The
 * Intents are shared singletons that setDestination changes in place, so extras from an earlier
 * call stay on them until a later call overwrites them.
 */
package com.mirenix.driver.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.google.android.gms.maps.model.LatLng

object NavigationAppsUtils {
    enum class Apps {
        GOOGLE, WAZE, OSMAND, MAPSME, NAVITEL, CITYGUIDE, YANDEX, TWOGIS
    }

    /**
     * Each Intent holds only its target package, plus an action or MIME type for some apps; route
     * data is added later by setDestination.
     */
    private val GOOGLE = Intent(Intent.ACTION_VIEW).setPackage("com.google.android.apps.maps")
    private val WAZE = Intent(Intent.ACTION_VIEW).setPackage("com.waze")
    private val MAPSME = Intent("com.mapswithme.maps.pro.action.BUILD_ROUTE").setPackage("com.mapswithme.maps.pro")
    private val NAVITEL = Intent(Intent.ACTION_VIEW).setPackage("com.navitel")
    /**
     * CityGuide is driven by a text command sent with ACTION_SEND and a custom MIME type, not by a
     * data URI.
     */
    private val CITYGUIDE = Intent(Intent.ACTION_SEND).setType("vnd.android.cursor.item/vnd.net.probki.cityguide.cmd").setPackage("cityguide.probki.net")
    private val OSMAND = Intent(Intent.ACTION_VIEW).setPackage("net.osmand")
    private val YANDEX = Intent("ru.yandex.yandexnavi.action.BUILD_ROUTE_ON_MAP").setPackage("ru.yandex.yandexnavi")
    private val TWOGIS = Intent(Intent.ACTION_VIEW).setPackage("ru.dublgis.dgismobile")

    /**
     * Maps the flag to its Intent and only reports whether that package is installed; no activity
     * is started.
     */
    @Throws(ActivityNotFoundException::class)
    fun checkPackage(context: Context, flag: Apps): Boolean {
        val intent = when (flag) {
            Apps.GOOGLE -> GOOGLE
            Apps.WAZE -> WAZE
            Apps.MAPSME -> MAPSME
            Apps.NAVITEL -> NAVITEL
            Apps.CITYGUIDE -> CITYGUIDE
            Apps.OSMAND -> OSMAND
            Apps.YANDEX -> YANDEX
            Apps.TWOGIS -> TWOGIS
        }
        return isPackageInstalled(context, intent)
    }

    /**
     * A NameNotFoundException means the package is not installed and yields false. The Intent must
     * carry a package, or the !! throws.
     */
    private fun isPackageInstalled(context: Context, intent: Intent): Boolean {
        return try {
            context.packageManager.getPackageInfo(intent.`package`!!, 0).packageName.equals(intent.`package`, ignoreCase = true)
        } catch (exc: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Branches other than GOOGLE, CITYGUIDE and TWOGIS read points[0], so they need at least one
     * point.
     */
    private fun setDestination(flag: Apps, points: List<LatLng>): Intent {
        var intent = Intent()
        when (flag) {
            // One point uses the google.navigation scheme. Several points build a maps.google.com
            // URL in which every point is a destination.
            NavigationAppsUtils.Apps.GOOGLE -> if (points.size == 1) intent = GOOGLE.setData(Uri.parse(String.format("google.navigation:ll=%s,%s", points[0].latitude, points[0].longitude))) else {
                val stringBuilder = StringBuilder()
                var counter = 0
                for (point in points) {
                    // For points (1,2), (3,4) and (5,6), the builder holds
                    // "&daddr=1.0,2.0+to:3.0,4.0+to:5.0,6.0".
                    if (counter++ == 0) {
                        stringBuilder.append("&daddr=")
                        stringBuilder.append(String.format("%s,%s", point.latitude, point.longitude))
                    } else {
                        stringBuilder.append("+to:")
                        stringBuilder.append(String.format("%s,%s", point.latitude, point.longitude))
                    }
                }
                intent = GOOGLE.setData(Uri.parse(String.format("http://maps.google.com/maps?%s", stringBuilder.toString())))
            }
            // NAVITEL and OSMAND reuse the google.navigation URI and use only the first point.
            NavigationAppsUtils.Apps.NAVITEL -> intent = NAVITEL.setData(Uri.parse(String.format("google.navigation:ll=%s,%s", points[0].latitude, points[0].longitude)))
            NavigationAppsUtils.Apps.OSMAND -> intent = OSMAND.setData(Uri.parse(String.format("google.navigation:ll=%s,%s", points[0].latitude, points[0].longitude)))
            NavigationAppsUtils.Apps.WAZE -> intent = WAZE.setData(Uri.parse(String.format("waze://?ll=%s,%s&navigate=yes", points[0].latitude, points[0].longitude)))
            // MAPSME and YANDEX receive the destination as lat_to/lon_to extras, taken from the
            // first point only.
            NavigationAppsUtils.Apps.MAPSME -> {
                intent = MAPSME
                intent.putExtra("lat_to", points[0].latitude)
                intent.putExtra("lon_to", points[0].longitude)
                intent.putExtra("router", "vehicle")
            }
            NavigationAppsUtils.Apps.YANDEX -> {
                intent = YANDEX
                intent.putExtra("lat_to", points[0].latitude)
                intent.putExtra("lon_to", points[0].longitude)
            }
            NavigationAppsUtils.Apps.CITYGUIDE -> {
                val sb = StringBuilder()
                // With two points (1,2) and (3,4), the text is "cgcmd delroute setroute 2 1.0 2.0
                // 3.0 4.0". With one point the count is written as 0: "cgcmd delroute setroute 0
                // 1.0 2.0".
                sb.append(if (points.size > 1) points.size else 0)
                for (point in points) {
                    sb.append(" ")
                    sb.append(point.latitude)
                    sb.append(" ")
                    sb.append(point.longitude)
                }
                intent = CITYGUIDE.putExtra(Intent.EXTRA_TEXT, String.format("cgcmd delroute setroute %s", sb.toString()))
            }
            NavigationAppsUtils.Apps.TWOGIS -> if (points.size == 1) {
                // The 2GIS URI puts longitude before latitude.
                intent = TWOGIS.setData(Uri.parse(String.format("dgis://2gis.ru/routeSearch/rsType/car/to/%s,%s", points[0].longitude, points[0].latitude)))
            } else {
                // Only the first point (origin) and the second point (destination) are used
                val str = StringBuilder()
                // For points (1,2), (3,4) and (5,6), the path is "from/2.0,1.0/to/4.0,3.0", and
                // the break stops the loop at the third point.
                var index = 0
                for (p in points) {
                    if (index == 0) {
                        str.append(String.format("from/%s,%s", p.longitude, p.latitude))
                    } else if (index <= 1) {
                        str.append(String.format("/to/%s,%s", p.longitude, p.latitude))
                    } else break
                    index++
                }
                intent = TWOGIS.setData(Uri.parse(String.format("dgis://2gis.ru/routeSearch/rsType/car/%s", str.toString())))
            }
        }
        return intent
    }

    /**
     * Returns true only when the package is installed and startActivity did not throw. Any
     * exception during launch is swallowed and reported as false.
     */
    fun guideMe(context: Context, flag: Apps, points: List<LatLng>): Boolean {

        val intent = setDestination(flag, points)
        return if (isPackageInstalled(context, intent)) {
            try {
                // FLAG_ACTIVITY_NEW_TASK is needed when context is not an Activity.
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                return true
            } catch (e: Exception) {
            }
            false
        } else false
    }
}
