package com.h5g.math.util.beans.outcome;

/**
 * Credits alone, tied to no line or symbol.
 */
public class EmptyOutcome extends Outcome {
}
