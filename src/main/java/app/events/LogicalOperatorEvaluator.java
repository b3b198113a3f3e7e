package app.events;

import app.events.a0_2;
import app.events.f5_2;
import app.events.h_2;
import app.events.s_2;
import app.events.y0_2;
import app.events.y6_2;

import java.util.List;

public final class LogicalOperatorEvaluator extends a0_2 {

    /**
     * Registers the AND, NOT and OR commands.
     */
    public LogicalOperatorEvaluator() {
        a.add(y0_2.AND);
        a.add(y0_2.NOT);
        a.add(y0_2.OR);
    }

    /**
     * Evaluates a logical command. AND and OR only evaluate the second
     * operand when the first one does not decide the result.
     *
     * @param command name of the command to evaluate
     * @return the resulting value
     */
    @Override
    public final s_2 b(String command, y6_2 context, List args) {
        s_2 result;
        switch (f5_2.c(command)) {
            case AND:
                y0_2 AND = y0_2.AND;
                f5_2.f(AND, 2, args);
                s_2 andOperand = context.b((s_2) args.get(0));
                if (!andOperand.g()) {
                    result = andOperand;
                } else {
                    andOperand = context.b((s_2) args.get(1));
                    result = andOperand;
                }
                return result;
            case NOT:
                y0_2 NOT = y0_2.NOT;
                f5_2.f(NOT, 1, args);
                s_2 notOperand = context.b((s_2) args.get(0));
                result = new h_2(!notOperand.g());
                return result;
            case OR:
                y0_2 OR = y0_2.OR;
                f5_2.f(OR, 2, args);
                s_2 orOperand = context.b((s_2) args.get(0));
                if (orOperand.g()) {
                    result = orOperand;
                } else {
                    orOperand = context.b((s_2) args.get(1));
                    result = orOperand;
                }
                return result;
            default:
                return super.a(command);
        }
    }

}
