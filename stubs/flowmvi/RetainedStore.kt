// Stand-in for FlowMVI's Essenty integration, not served here.
package pro.respawn.flowmvi.essenty.dsl

import com.arkivanov.essenty.instancekeeper.*
import kotlinx.coroutines.*
import pro.respawn.flowmvi.api.Store

private class RetainedStore<S, I, A>(val store: Store<S, I, A>) : InstanceKeeper.Instance {
    private val scope = CoroutineScope(Dispatchers.Default).also(store::start)

    override fun onDestroy() = scope.cancel()
}

fun <S, I, A> InstanceKeeperOwner.retainedStore(factory: () -> Store<S, I, A>): Store<S, I, A> =
    instanceKeeper.getOrCreate(RetainedStore::class) { RetainedStore(factory()) }.store
