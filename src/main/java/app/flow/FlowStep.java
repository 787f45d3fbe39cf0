package app.flow;

// Registers itself with the owner. When invoked, marks the state as running, fires its trigger,
// then runs step 1 of the flow with the given continuation.
public final class FlowStep implements SuspendAction {
    public final StepProvider flow;
    public final StateHolder state;

    /**
     * The owner must be a DefaultStepOwner, or the cast throws ClassCastException.
     */
    public FlowStep(StepProvider flow, StateHolder state, StepOwner owner) {
        this.flow = flow; this.state = state;
        ((DefaultStepOwner) owner).registry.register(this);
    }

    @Override
    public final Object invoke(ContinuationRef seq) {
        StateRecord r = (StateRecord) state;
        StatusBox x = r.status;
        // The lock is released before the trigger fires.
        synchronized (x.lock) { x.phase = Phase.RUNNING; }
        r.trigger.fire();
        Object result = flow.stepAt(1).run(seq);
        // Pass the suspension marker through unchanged.
        if (result == SuspendState.COROUTINE_SUSPENDED) return result;
        // Any other result from step 1 is discarded and replaced by DONE.
        return TaskResult.DONE;
    }
}
