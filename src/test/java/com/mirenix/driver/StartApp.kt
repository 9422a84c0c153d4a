package com.mirenix.driver

import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * README's start command, not a test (run with -Dtest=StartApp): starts the local back end, then the app from its
 * launcher; after the screens settle it prints the text on the screen and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        var shown: Any? = null
        var since = 0L
        // Settled once the same screen has stayed for three seconds.
        val activity = Screens.launch {
            // Compared by identity, so a recreated activity of the same class counts as a new
            // screen and restarts the three-second wait.
            if (it !== shown) { shown = it; since = System.currentTimeMillis() }
            System.currentTimeMillis() - since > 3000
        }
        println("Screen: ${activity.javaClass.simpleName}")
        Screens.texts(activity).forEach(::println)
        // The path is relative to the working directory the test runs in.
        Screens.screenshot(activity, File("target/screen.png"))
        println("Screenshot: target/screen.png")
    }
}
