/*
 * Gives implementers the single process-wide container instead of their own DI.
 */
package org.kodein.di.conf

import org.kodein.di.DI
import org.kodein.di.DIAware

public interface DIGlobalAware : DIAware {
    override val di: DI get() = DI.global
}
