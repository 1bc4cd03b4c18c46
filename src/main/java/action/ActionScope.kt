package action

/** The receiver of a layout action (layout.measure.Constraints.noOpAction); no member is called. */
interface ActionScope
