/*
 * Describes a mock call as the mock name, a dot, the method name and the inline-printed matchers,
 * and switches to the printer's multi-line form when needed. The describer passes itself to the
 * printer, which can read its compact flag and its index set.
 */
package invocation;

import java.util.LinkedList;
import java.util.List;

import matchers.ArgumentMatcher;

import mock.Invocation;

import printing.ArgumentsPrinter;

import util.MockUtil;

public class InvocationDescriber {
    private boolean compact;
    private List<Integer> indexes=new LinkedList<>();

    public boolean hasIndex(int index) {
        return indexes.contains(index);
    }


    public boolean isCompact() {
        return compact;
    }

    public String describe(List<ArgumentMatcher> constraints, Invocation invocation) {

        ArgumentsPrinter printer = new ArgumentsPrinter();
        String invocationMethod = MockUtil.getMockName(invocation.getMock()) + "." + invocation.getMethod().getName();

        String arguments;
        String arguments1 = printer.printInline(constraints, this);
        arguments=arguments1;
        String describedInvocation = invocationMethod + arguments;

        // too long or compact mode: use the multi-line form instead
        boolean toDeep = describedInvocation.length() > 45;
        // If the inline text were "list.add(1)", 11 characters, it would stay inline unless
        // compact mode is on. With no matchers, length alone never forces the multi-line form.
        if (isCompact() || (!constraints.isEmpty() && toDeep)) {
            describedInvocation = invocationMethod + printer.printMultiline(constraints, this);
        }

        return describedInvocation;
    }
}
