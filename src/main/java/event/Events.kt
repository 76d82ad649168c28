/*
 * Marker classes with no fields; subscribers tell them apart only by type.
 */
package event

/** Payloads posted on the event bus. */

/** A new version is offered: posted by AwsConfig.request, shown by MainActivity as the update dialog. */
class UpdateEvent

class MessageEvent

class MessageAckEvent

class NotifyEvent

class RefreshEvent

class ReloadEvent

class StreamReplyEvent
