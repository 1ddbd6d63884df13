package com.taltenex.atom.model.score;

/**
 * Placeholder so the shared NetworkService compiles in the payments branch; the owning area's
 * version replaces it on merge.
 */
public class ScoreResponse {
}
