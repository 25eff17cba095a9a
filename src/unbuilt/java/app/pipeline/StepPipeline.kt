package app.pipeline

import n1.c_2

/**
 * Represent an ordered pipeline of steps.
 */
public class StepPipeline {
    /**
     * Access the underlying list of steps.
     */
    public val steps = v0.b_2(arrayOfNulls<PipelineStep>(16))

    /**
     * Applies all steps of the pipeline.
     */
    public suspend fun invokeSteps(input: c_2) {
        // Content and size are read once, before the first step suspends.
        val content = steps.d
        val size = steps.f
        // Slots past size may be null and are never read.
        for (i in 0 until size) {
            // A null slot below size throws on this cast.
            a7.d_2.g(content[i] as PipelineStep) { input }
        }
    }
}
