package com.cytavel.codelessubt.xpath;

/**
 * The path of a view in its window's tree, as an element snapshot records it.
 */
public class XPath {
}
