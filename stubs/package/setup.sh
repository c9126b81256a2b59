#!/bin/sh
# Placeholder for the product's setup program (the real installer is not rebuilt here),
# packed into stubs/resources/package.zip. It records its arguments in setup.log beside
# itself, the file WindowsInstaller looks for once setup has ended.
printf "%s\n" "setup $*" > "$(dirname "$0")/setup.log"
