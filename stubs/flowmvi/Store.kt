// Stand-in for FlowMVI's store API, not served here.
package pro.respawn.flowmvi.api

import kotlinx.coroutines.*
import kotlinx.coroutines.channels.*
import kotlinx.coroutines.flow.*

interface Store<S, I, A> {
    val state: StateFlow<S>
    val actions: Flow<A>
    fun intent(intent: I)
    fun start(scope: CoroutineScope)
}

class StoreConfiguration(val name: String, val debuggable: Boolean)

class ReducingStore<S, I, A>(
    initial: S,
    private val configuration: StoreConfiguration,
    private val reduce: suspend ReducingStore<S, I, A>.(I) -> Unit,
) : Store<S, I, A> {
    override val state = MutableStateFlow(initial)
    private val intents = Channel<I>(Channel.UNLIMITED)
    private val actionChannel = Channel<A>(Channel.UNLIMITED)
    override val actions = actionChannel.receiveAsFlow()

    override fun intent(intent: I) {
        intents.trySend(intent)
    }

    /**
     * Here start only launches the intent loop and returns nothing, whereas FlowMVI's Store.start
     * returns a Job.
     */
    override fun start(scope: CoroutineScope) {
        log(state.value)
        scope.launch { for (intent in intents) reduce(intent) }
    }

    fun updateState(transform: S.() -> S) = log(state.updateAndGet(transform))

    fun action(action: A) = log(action).also { actionChannel.trySend(action) }

    private fun log(value: Any?) {
        if (configuration.debuggable) println("${configuration.name}: $value")
    }
}
