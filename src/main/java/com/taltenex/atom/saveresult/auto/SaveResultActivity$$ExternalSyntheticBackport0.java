/*
 * Declares an empty final class with no members and no behavior.
 */
package com.taltenex.atom.saveresult.auto;

public final class SaveResultActivity$$ExternalSyntheticBackport0
{
}
