// Stands in for kodein-di-conf's ConfigurableDI (not served): a DI whose modules are imported after construction,
// built from them on its first lookup, on the served kodein-di.
package org.kodein.di.conf

import org.kodein.di.DI
import org.kodein.di.DIContainer

class ConfigurableDI(private val mutable: Boolean = false) : DI {
    private val modules = mutableListOf<DI.Module>()
    private var built: DI? = null

    /** Before the first lookup the module joins the others; afterwards only a mutable DI takes it, extending what is built. */
    @Synchronized
    fun addImport(module: DI.Module) {
        val current = built
        if (current == null) {
            modules += module
            return
        }
        check(mutable) { "ConfigurableDI is not mutable: it was already used" }
        built = DI { extend(current); import(module) }
    }

    override val container: DIContainer
        @Synchronized get() = (built ?: DI { modules.forEach { import(it) } }.also { built = it }).container
}
